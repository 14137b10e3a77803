/*
 * Read-only user record returned by the login and user lookup replies, with college_name and
 * is_verified mapped by Gson's @SerializedName. The verified flag is kept as the raw int the
 * server sends, not as a boolean.
 */
package dyb.academy.network.model;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    private int id;

    private String name;

    private String email;

    private String mobile;

    @SerializedName("college_name")
    private String collegeName;

    @SerializedName("is_verified")
    private int isVerified;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public int getIsVerified() {
        return isVerified;
    }
}
