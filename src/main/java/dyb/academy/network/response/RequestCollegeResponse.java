/*
 * College request reply whose data is a plain string, not an object.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

public class RequestCollegeResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
