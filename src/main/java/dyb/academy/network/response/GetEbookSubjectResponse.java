/*
 * Reply whose JSON data array is mapped by @SerializedName onto ebookSubject; status and message
 * come from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.EbookSubjectModel;

import java.util.List;

public class GetEbookSubjectResponse extends BaseResponse {

    @SerializedName("data")
    private List<EbookSubjectModel> ebookSubject;

    public List<EbookSubjectModel> getEbookSubject() {
        return ebookSubject;
    }
}
