/*
 * Reply whose JSON data array is mapped by @SerializedName onto docContent; status and message
 * come from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.DocContentModel;

import java.util.List;

public class GetDocContentResponse extends BaseResponse {

    @SerializedName("data")
    private List<DocContentModel> docContent;

    public List<DocContentModel> getDocContent() {
        return docContent;
    }
}
