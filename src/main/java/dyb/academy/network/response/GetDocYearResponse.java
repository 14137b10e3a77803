/*
 * Reply whose JSON data array fills docYear through @SerializedName, on top of BaseResponse's
 * status and message.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.DocYearModel;

import java.util.List;

public class GetDocYearResponse extends BaseResponse {

    @SerializedName("data")
    private List<DocYearModel> docYear;

    public List<DocYearModel> getDocYear() {
        return docYear;
    }
}
