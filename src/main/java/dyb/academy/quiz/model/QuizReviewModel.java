package dyb.academy.quiz.model;

import java.util.ArrayList;

/**
 * One answered question as the review screen shows it: its options, the right answer, the wrong
 * answer chosen ("" when none) and the solution note.
 */
public class QuizReviewModel {

    private final int queId;
    private final String question;
    private final ArrayList<String> optionList;
    private final String rightAns;
    private final String wrongAns;
    private final String extraNote;

    public QuizReviewModel(int queId, String question, ArrayList<String> optionList, String rightAns, String wrongAns, String extraNote) {
        this.queId = queId;
        this.question = question;
        this.optionList = optionList;
        this.rightAns = rightAns;
        this.wrongAns = wrongAns;
        this.extraNote = extraNote;
    }

    public int getQueId() {
        return queId;
    }

    public String getQuestion() {
        return question;
    }

    public ArrayList<String> getOptionList() {
        return optionList;
    }

    public String getRightAns() {
        return rightAns;
    }

    public String getWrongAns() {
        return wrongAns;
    }

    public String getExtraNote() {
        return extraNote;
    }
}
