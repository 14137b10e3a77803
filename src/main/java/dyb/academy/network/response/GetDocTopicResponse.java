/*
 * Reply whose JSON data array is mapped by @SerializedName onto docTopic; status and message come
 * from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.DocTopicModel;

import java.util.List;

public class GetDocTopicResponse extends BaseResponse {

    @SerializedName("data")
    private List<DocTopicModel> docTopic;

    public List<DocTopicModel> getDocTopic() {
        return docTopic;
    }
}
