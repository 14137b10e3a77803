/*
 * Custom view that draws a ring whose filled arc is currentProgress over maxProgress, with
 * getText() centred inside. setStyle turns dp and sp into pixels and parses the colour strings,
 * and every setter calls invalidate() so onDraw repaints. Subclasses change the range and the text
 * through the protected fields and getText.
 */
package dyb.academy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import dyb.academy.utils.Constant;

/**
 * The quiz timer: a ring filled in proportion to the progress, with the value in its middle.
 */
public class CircularProgressIndicator1 extends View {

    protected final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw instead of being allocated per frame.
     */
    private final RectF oval = new RectF();
    protected float maxProgress = Constant.CIRCULAR_MAX_PROGRESS;
    protected float currentProgress;

    public CircularProgressIndicator1(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setStyle(Constant.PROGRESS_STROKE_WIDTH, Constant.PROGRESS_TEXT_SIZE, Constant.PROGRESS_COLOR, Constant.PROGRESS_BG_COLOR);
    }

    protected void setStyle(int strokeWidthDp, int textSizeSp, String color, String backgroundColor) {
        // Converts dp to pixels by screen density, so 4 dp at density 2 is 8 px.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDp, getResources().getDisplayMetrics());
        backgroundPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.parseColor(backgroundColor));
        progressPaint.setColor(Color.parseColor(color));
        textPaint.setColor(Color.parseColor(color));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(float progress) {
        // Clamped into 0..max, so with max 30 a value of 31 gives 30 and -2 gives 0;
        // setMaxProgress does not re-clamp a value already stored.
        currentProgress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    protected String getText() {
        // The int cast truncates, so 12.9 shows as 12.
        return String.valueOf((int) currentProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke so the ring isn't clipped at the view edge.
        float inset = progressPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // Starting at -90 puts the arc's start at 12 o'clock, and the sweep is 360 times the
        // fraction, so 15 of 30 draws 180 degrees.
        canvas.drawArc(oval, -90, 360 * currentProgress / maxProgress, false, progressPaint);
        // ascent is negative, so this baseline puts the text's vertical middle at the view's
        // centre.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getText(), getWidth() / 2f, y, textPaint);
    }
}
