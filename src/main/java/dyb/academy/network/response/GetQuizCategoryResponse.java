/*
 * Reply whose JSON data array is mapped by @SerializedName onto quizCategory; status and message
 * come from BaseResponse.
 */
package dyb.academy.network.response;

import com.google.gson.annotations.SerializedName;

import dyb.academy.network.model.QuizCategoryModel;

import java.util.List;

public class GetQuizCategoryResponse extends BaseResponse {

    @SerializedName("data")
    private List<QuizCategoryModel> quizCategory;

    public List<QuizCategoryModel> getQuizCategory() {
        return quizCategory;
    }
}
