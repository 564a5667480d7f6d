/*
 * One shared handler, called with a corruption exception from the settings store. It logs a
 * warning that names the current process and returns a new b0.b_2 built with true, so the
 * exception is logged, not rethrown.
 */
package app.session;

import android.app.Application;
import android.os.Build;
import android.util.Log;

public final class SettingsCorruptionHandler extends r4.j_2 implements q4.l_2 {
    public static final SettingsCorruptionHandler INSTANCE;

    static {
        INSTANCE = new SettingsCorruptionHandler(1);
    }

    public SettingsCorruptionHandler(int i) {
        super(i);
    }

    @Override
    public final Object k(Object payload) {
        Y.a_2 corruptionException = (Y.a_2) payload;
        r4.i_2.e(corruptionException, "ex");
        StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
        // API 33 and up uses Process.myProcessName, and API 28 to 32 uses
        // Application.getProcessName. Older releases, or a null name from that call, fall back to
        // P1.b_2.a() and then to an empty string.
        int i = Build.VERSION.SDK_INT;
        String obj;
        if (i >= 33) {
            obj = android.os.Process.myProcessName();
        } else if (i < 28 || (obj = Application.getProcessName()) == null) {
            // Fallback when the platform API is unavailable or gives no name
            obj = P1.b_2.a();
            if (obj == null) {
                obj = "";
            }
        }
        sb.append(obj);
        sb.append('.');
        Log.w("SessionsSettings", sb.toString(), corruptionException);
        return new b0.b_2(true);
    }
}
