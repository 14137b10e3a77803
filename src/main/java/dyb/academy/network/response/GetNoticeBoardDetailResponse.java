/*
 * Reply for one notice, where data is a single NoticeBoardModel object rather than a list.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.NoticeBoardModel;

public class GetNoticeBoardDetailResponse extends BaseResponse {

    private NoticeBoardModel data;

    public NoticeBoardModel getData() {
        return data;
    }
}
