/*
 * Reply holding a category's questions; QuizPlayActivity treats a false status or an empty list as
 * a failed load.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.QuizQuestionModel;

import java.util.List;

public class GetQuizQuestionResponse extends BaseResponse {

    private List<QuizQuestionModel> data;

    public List<QuizQuestionModel> getData() {
        return data;
    }
}
