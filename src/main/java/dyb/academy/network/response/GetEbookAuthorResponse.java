/*
 * Reply whose JSON data array is mapped by @SerializedName onto ebookAuthor; status and message
 * come from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.EbookAuthorModel;

import java.util.List;

public class GetEbookAuthorResponse extends BaseResponse {

    @SerializedName("data")
    private List<EbookAuthorModel> ebookAuthor;

    public List<EbookAuthorModel> getEbookAuthor() {
        return ebookAuthor;
    }
}
