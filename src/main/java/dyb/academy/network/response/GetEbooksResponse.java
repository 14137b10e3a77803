/*
 * Reply whose JSON data array fills the ebooks list through @SerializedName, beside BaseResponse's
 * status and message.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.EbooksModel;

import java.util.List;

public class GetEbooksResponse extends BaseResponse {

    @SerializedName("data")
    private List<EbooksModel> ebooks;

    public List<EbooksModel> getEbooks() {
        return ebooks;
    }
}
