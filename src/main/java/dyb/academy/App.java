/*
 * Initialises the shared preferences helper once, when the application process starts.
 */
package dyb.academy;

import android.app.Application;

import dyb.academy.utils.SP;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SP.init(this);
    }
}
