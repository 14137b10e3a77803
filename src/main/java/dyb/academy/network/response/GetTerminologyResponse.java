/*
 * Reply whose JSON data array is mapped by @SerializedName onto terminologyList; status and
 * message come from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.TerminologyModel;

import java.util.List;

public class GetTerminologyResponse extends BaseResponse {

    @SerializedName("data")
    private List<TerminologyModel> terminologyList;

    public List<TerminologyModel> getTerminologyList() {
        return terminologyList;
    }
}
