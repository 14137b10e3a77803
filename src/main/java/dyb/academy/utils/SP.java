/*
 * Every accessor goes through the static preferences field that init sets, so a call before init
 * throws a NullPointerException. Writes use apply(), which updates the in-memory values at once
 * and saves to disk in the background, so a read right after a put sees the new value.
 */
package dyb.academy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's SharedPreferences. init is called once with the application context
 * before any other method.
 */
public class SP {

    private static final String PREF_NAME = "dyb_academy_prefs";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // Uses the application context so the static field holds no activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void clear() {
        preferences.edit().clear().apply();
    }
}
