/*
 * One Runnable is reposted on a main-looper Handler. start resets the count and posts it, each run
 * shows the number and decrements it, and the run that finds zero hides the view and calls the
 * listener.
 */
package dyb.academy.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Counts a TextView down from the start count, one number a second, playing the animation on each
 * number, and tells the listener when zero is reached.
 */
public class CountDownAnimation {

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Animation animation;
    private int startCount;
    private int currentCount;
    private CountDownListener listener;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // The number is shown before the decrement, so a start count of 3 shows 3, 2, 1 and
            // the listener fires about three seconds after start; a count of 0 hides the view and
            // notifies on the first run.
            if (currentCount > 0) {
                textView.setText(String.valueOf(currentCount));
                if (animation != null) {
                    textView.startAnimation(animation);
                }
                currentCount--;
                handler.postDelayed(this, 1000);
            } else {
                textView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onCountDownEnd(CountDownAnimation.this);
                }
            }
        }
    };

    public CountDownAnimation(TextView textView, int startCount) {
        this.textView = textView;
        this.startCount = startCount;
    }

    public void start() {
        // A pending run is removed first so a restart doesn't run two chains at once.
        handler.removeCallbacks(countDown);
        currentCount = startCount;
        textView.setVisibility(View.VISIBLE);
        handler.post(countDown);
    }

    public void cancel() {
        // Stops without calling the listener and leaves the text visible.
        handler.removeCallbacks(countDown);
        textView.clearAnimation();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setStartCount(int startCount) {
        // Takes effect only on the next start.
        this.startCount = startCount;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);
    }
}
