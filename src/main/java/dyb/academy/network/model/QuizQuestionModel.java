/*
 * One multiple-choice question with four options, an answer and a note, with option_a to option_d
 * mapped by Gson's @SerializedName. QuizPlayActivity finds the right option by comparing answer
 * against each option's text, trimmed and ignoring case, so answer must equal one option's text
 * for any tap to count as right.
 */
package dyb.academy.network.model;

import com.google.gson.annotations.SerializedName;

public class QuizQuestionModel {

    private int id;

    private String question;

    @SerializedName("option_a")
    private String optionA;

    @SerializedName("option_b")
    private String optionB;

    @SerializedName("option_c")
    private String optionC;

    @SerializedName("option_d")
    private String optionD;

    private String answer;

    private String note;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }

    public String getNote() {
        return note;
    }
}
