// The start command (README): starts the stub API server, points the app at it, launches
// SplashScreen as the launcher does under Robolectric, and prints the screen it lands on and the
// texts shown there. Run with: mvn -B -q test -Dtest=StartApp
package dyb.academy.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import dyb.academy.activities.SplashScreen;
import dyb.academy.network.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Points the API at the stub server, follows each activity the current one starts, polling the
 * main looper up to 200 times 10 ms apart until none does; prints the last screen's visible texts,
 * or empty fields' hints, and stops the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer().start();
        API.BASE_URL = server.baseUrl();
        API.API_URL = API.BASE_URL + "api/v2/";
        System.out.println("Stub API server on " + server.baseUrl());

        Activity current = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next;
        while ((next = awaitNextActivity(current)) != null) {
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(target, next).setup().get();
        }
        System.out.println("Landed on: " + current.getClass().getSimpleName());
        printTexts(current.getWindow().getDecorView());
        server.stop();
    }

    private static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text instanceof EditText && text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
