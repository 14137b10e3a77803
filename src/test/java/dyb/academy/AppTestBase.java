package dyb.academy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import dyb.academy.db.AppDatabase;
import dyb.academy.ebook.db.EbookBookmarkDatabase;
import dyb.academy.network.API;
import dyb.academy.stub.ApiServer;
import dyb.academy.utils.SP;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the stub API server for each test, points the app at it, and drives activities as the
 * launcher and the screens start them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        API.BASE_URL = server.baseUrl();
        API.API_URL = API.BASE_URL + "api/v2/";
        Robolectric.setupContentProvider(PicassoProvider.class, "dyb.academy.com.squareup.picasso");
        // The databases are process-wide singletons that outlive a test: start each test empty.
        Thread clear = new Thread(() -> {
            AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
            EbookBookmarkDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        });
        clear.start();
        clear.join();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, waiting for server replies and Room. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets Room's other observers catch up after a change that one list has already shown. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the list has an adapter with the given number of rows. */
    protected static RecyclerView loaded(Activity activity, int list, int size) {
        RecyclerView view = activity.findViewById(list);
        waitUntil(() -> view.getAdapter() != null && view.getAdapter().getItemCount() == size);
        return view;
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Waits for the activity to start another one, then creates that one from its intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            fail("started " + started[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        return launch(expected, started[0]);
    }

    protected static void logIn(int userId, boolean verified) {
        SP.putBoolean("PrefIsLogin", true);
        SP.putBoolean("PrefRememberMe", true);
        SP.putBoolean("PrefIsVerified", verified);
        SP.putInt("PrefUserId", userId);
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks the toolbar's navigation button. */
    protected static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
                return;
            }
        }
        fail("no navigation button");
    }

    /** Lays out the list and returns the row view at the position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
