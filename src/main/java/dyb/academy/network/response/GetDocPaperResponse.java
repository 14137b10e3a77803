/*
 * Reply whose JSON data array is read into docPaper through @SerializedName; status and message
 * come from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.DocPaperModel;

import java.util.List;

public class GetDocPaperResponse extends BaseResponse {

    @SerializedName("data")
    private List<DocPaperModel> docPaper;

    public List<DocPaperModel> getDocPaper() {
        return docPaper;
    }
}
