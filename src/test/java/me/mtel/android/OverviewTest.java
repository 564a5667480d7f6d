package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import me.mtel.android.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.services.ServiceType;
import prefs.PreferencesHolder;
import stubs.State;

/**
 * The service overview jobs (areas D and F): choosing the shown service, the overviews of a mobile,
 * fixed-line, internet and TV service and their buttons, personalized offers, device menus and
 * the TV add-ons and channels, from MainActivity against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {
    private static final String POSTPAID = "38267111222";

    private State state;

    @Before
    public void session() {
        state = TestServer.get().state();
        TestServer.logIn("ana.markovic@example.com");
    }

    @Test
    public void mobileOverviewShowsTheStoredLine() {
        MainActivity main = start(ServiceType.POSTPAID, POSTPAID);
        TestServer.await(() -> "067 111 222".equals(title(main)));
        dump(main.getWindow().getDecorView(), "");
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static MainActivity start(ServiceType type, String id) {
        PreferencesHolder.sharedPreferences.edit().putInt("selectedServiceType", type.ordinal())
                .putString("selectedServiceId", id).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String title(Activity activity) {
        androidx.appcompat.app.ActionBar bar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar();
        return bar == null || bar.getTitle() == null ? null : bar.getTitle().toString();
    }

    private static void dump(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + (v.getVisibility() == View.VISIBLE ? "" : " (" + v.getVisibility() + ")") + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
