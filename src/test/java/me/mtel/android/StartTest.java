package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.mtel.android.ui.LoginActivity;
import me.mtel.android.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void server() {
        TestServer.get();
        // Resetting before every test means a logged-in flag written by an earlier test cannot
        // change which screen opens first.
        AuthTest.resetApp();
    }

    @Test
    public void loggedOutStartShowsTheLogInScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If the main activity started nothing, next is null and the following line fails the test
        // with a NullPointerException.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.login_email_input));
        assertNotNull(login.findViewById(R.id.login_button));
    }

    @Test
    public void loggedInStartShowsTheBottomNavigation() {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the main activity is built and
        // reads it.
        PreferencesHolder.sharedPreferences.edit().putBoolean("loggedIn", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_navigation);
        assertEquals(R.id.nav_services, nav.getSelectedItemId());
        assertEquals(5, nav.getMenu().size());
        assertNotNull(app);
    }
}
