/*
 * Registration reply whose data is a plain integer rather than an object.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

public class RegisterUserResponse extends BaseResponse {

    private int data;

    public int getData() {
        return data;
    }
}
