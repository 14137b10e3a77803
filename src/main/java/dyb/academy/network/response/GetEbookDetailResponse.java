/*
 * Reply for a single e-book, where the JSON data object, not an array, decodes into one
 * EbooksModel.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.EbooksModel;

public class GetEbookDetailResponse extends BaseResponse {

    @SerializedName("data")
    private EbooksModel ebook;

    public EbooksModel getEbook() {
        return ebook;
    }
}
