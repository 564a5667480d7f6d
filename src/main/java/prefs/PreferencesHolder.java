package prefs;

import android.content.SharedPreferences;

/** The app's SharedPreferences (opened in App.onCreate), the cached access token and a session cache. */
public final class PreferencesHolder {
    public static SharedPreferences sharedPreferences;
    public static String accessToken;
    public static Object cachedValue;

    private PreferencesHolder() {
    }
}
