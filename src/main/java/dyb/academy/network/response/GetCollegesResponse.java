/*
 * Reply carrying the list of colleges under the JSON key data, on top of BaseResponse's status and
 * message.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.CollegesModel;

import java.util.List;

public class GetCollegesResponse extends BaseResponse {

    private List<CollegesModel> data;

    public List<CollegesModel> getData() {
        return data;
    }
}
