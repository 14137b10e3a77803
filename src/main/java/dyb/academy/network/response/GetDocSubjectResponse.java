/*
 * Reply whose JSON data array lands in docSubject through @SerializedName; status and message come
 * from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.DocSubjectModel;

import java.util.List;

public class GetDocSubjectResponse extends BaseResponse {

    @SerializedName("data")
    private List<DocSubjectModel> docSubject;

    public List<DocSubjectModel> getDocSubject() {
        return docSubject;
    }
}
