/*
 * Reply whose JSON data array is mapped by @SerializedName onto noticeBoardList; status and
 * message come from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.NoticeBoardModel;

import java.util.List;

public class GetNoticeBoardResponse extends BaseResponse {

    @SerializedName("data")
    private List<NoticeBoardModel> noticeBoardList;

    public List<NoticeBoardModel> getNoticeBoardList() {
        return noticeBoardList;
    }
}
