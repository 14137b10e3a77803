package dyb.academy.view;

import android.content.Context;
import android.util.AttributeSet;

import dyb.academy.utils.Constant;

/**
 * A percentage ring: the audience poll share of an option, or, after setResultAttributes, the result
 * page's score.
 */
public class CircularProgressIndicator2 extends CircularProgressIndicator1 {

    public CircularProgressIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxProgress = 100;
        setStyle(Constant.AUD_PROGRESS_STROKE_WIDTH, Constant.AUD_PROGRESS_TEXT_SIZE, Constant.AUD_PROGRESS_COLOR, Constant.AUD_PROGRESS_BG_COLOR);
    }

    /**
     * The result page style: wider ring and larger text.
     */
    public void setResultAttributes() {
        setStyle(Constant.RESULT_PROGRESS_STROKE_WIDTH, Constant.RESULT_PROGRESS_TEXT_SIZE, Constant.PROGRESS_COLOR, Constant.PROGRESS_BG_COLOR);
    }

    @Override
    protected String getText() {
        return Math.round(currentProgress) + "%";
    }
}
