/*
 * Reply for one terminology entry, where data is a single object rather than a list.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.TerminologyModel;

public class GetTerminologyDetailResponse extends BaseResponse {

    private TerminologyModel data;

    public TerminologyModel getData() {
        return data;
    }
}
