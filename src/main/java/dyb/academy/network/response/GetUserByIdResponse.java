/*
 * Reply to a user lookup by id, with the user record under data.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.UserModel;

public class GetUserByIdResponse extends BaseResponse {

    private UserModel data;

    public UserModel getData() {
        return data;
    }
}
