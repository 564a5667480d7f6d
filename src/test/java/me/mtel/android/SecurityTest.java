/*
 * Checks the security PIN and biometric unlock: turning the PIN on, confirming it before changing
 * or turning it off, and the lock that asks for it at launch or on return from the background.
 * Tests log a seeded user in through TestServer and write the securityActive and
 * securityBiometrics preferences directly. They read the stored PIN from the stub server's state
 * while holding that state's lock. Before each test biometric hardware is reported absent unless a
 * test enables it. After each test the seeded PINs are restored and the lifecycle tracker is
 * removed, so every test starts from the same users.
 */
package me.mtel.android;

import static me.mtel.android.AuthTest.awaitStarted;
import static me.mtel.android.AuthTest.screenText;
import static me.mtel.android.AuthTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.SecurityActivateActivity;
import me.mtel.android.ui.SecuritySettingsActivity;
import me.mtel.android.ui.SecurityVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferencesHolder;
import stubs.State;

/** Security PIN and biometric jobs: turn the PIN on, change or turn it off, unlock with it. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    /**
     * The stub server's state; the tests read and change user records in it only inside a
     * synchronized block on this object.
     */
    State state;

    @Before
    public void freshSession() {
        // The state is captured before the reset, and restoreSeed uses it again later.
        state = TestServer.get().state();
        AuthTest.resetApp();
        // A device without biometric hardware: the PIN is the way in.
        biometrics().setCanAuthenticate(false);
    }

    /**
     * Runs after each test and puts the seed back: one user with no PIN, stored as JSON null, and
     * the other with 123456.
     */
    @After
    public void restoreSeed() {
        AuthTest.resetApp();
        synchronized (state) {
            state.user(AuthTest.ANA).add("securityCode", JsonNull.INSTANCE);
            state.user(AuthTest.MARKO).addProperty("securityCode", "123456");
        }
        // The tracker is unregistered and cleared so that the next test does not inherit PIN
        // checks on resume. Turning the PIN on creates it, and one test starts it by hand.
        App app = App.instance;
        if (app.lifecycleTracker != null) {
            app.unregisterActivityLifecycleCallbacks(app.lifecycleTracker);
            app.lifecycleTracker = null;
        }
    }

    /**
     * The shadow behind the BiometricManager service; setCanAuthenticate controls what the app's
     * biometric check sees.
     */
    static ShadowBiometricManager biometrics() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
    }

    private String pinOf(String email) {
        synchronized (state) {
            JsonObject user = state.user(email);
            // Expects the property to be present: JSON null means no PIN and gives null, and any
            // other value is returned as a string.
            return user.get("securityCode").isJsonNull() ? null : user.get("securityCode").getAsString();
        }
    }

    private static AlertDialog awaitDialog() {
        // Waits until the latest dialog is an AlertDialog that is showing, then returns it.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Logs in as Marko (PIN on) and confirms his PIN on the settings screen, as the card needs. */
    private SecuritySettingsActivity confirmedSettings() {
        // The user is logged in and the PIN is marked on, as it would be after activation.
        TestServer.logIn(AuthTest.MARKO);
        PreferencesHolder.sharedPreferences.edit().putBoolean("securityActive", true).commit();
        SecuritySettingsActivity settings = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        // The settings card stays hidden until the current PIN is confirmed.
        assertEquals(View.GONE, settings.findViewById(R.id.security_settings_card).getVisibility());
        // The sixth digit completes the PIN and sends it.
        type(settings, R.id.security_settings_pin, "123456");
        // The card turning visible means the server accepted the current PIN.
        TestServer.await(() -> settings.findViewById(R.id.security_settings_card).getVisibility() == View.VISIBLE);
        return settings;
    }

    @Test
    public void turningThePinOnStoresItAndOpensItsSettings() {
        TestServer.logIn(AuthTest.ANA);
        // On this screen the user starts without a PIN.
        SecurityActivateActivity activate = Robolectric.buildActivity(SecurityActivateActivity.class).setup().get();
        // No biometric hardware here: the switch can't be turned on.
        assertFalse(activate.findViewById(R.id.security_activate_biometrics).isEnabled());
        type(activate, R.id.security_activate_pin, "135790");
        activate.findViewById(R.id.security_activate_button).performClick();

        // The dialog appears only after the PIN was stored on the server, the preference turned on
        // and the lifecycle tracker created; its button then opens the settings screen.
        AlertDialog done = awaitDialog();
        assertEquals("135790", pinOf(AuthTest.ANA));
        assertTrue(PreferencesHolder.sharedPreferences.getBoolean("securityActive", false));
        assertNotNull(App.instance.lifecycleTracker);
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activate).getNextStartedActivity();
        assertEquals(SecuritySettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aShortOrEmptyPinOrOneAlreadySetIsRefused() {
        TestServer.logIn(AuthTest.ANA);
        SecurityActivateActivity activate = Robolectric.buildActivity(SecurityActivateActivity.class).setup().get();
        TextInputLayout layout = activate.findViewById(R.id.security_activate_pin_layout);
        // An empty field gives the required error, and four digits give the six-digit error, both
        // before any request.
        activate.findViewById(R.id.security_activate_button).performClick();
        assertEquals(activate.getString(R.string.field_required), String.valueOf(layout.getError()));
        type(activate, R.id.security_activate_pin, "1357");
        activate.findViewById(R.id.security_activate_button).performClick();
        assertEquals(activate.getString(R.string.error_pin_six_digits), String.valueOf(layout.getError()));
        // The widget takes six digits at most.
        type(activate, R.id.security_activate_pin, "13579024");
        // Of the eight digits typed, only the first six, 135790, are kept.
        assertEquals("135790", ((TextView) activate.findViewById(R.id.security_activate_pin)).getText().toString());
        // Neither refusal reached the server, so the user still has no PIN.
        assertNull(pinOf(AuthTest.ANA));

        // A PIN set on the server after the screen opened makes the server refuse the request. The
        // stored PIN is kept, the local preference stays off and the button is enabled again.
        synchronized (state) {
            state.user(AuthTest.ANA).addProperty("securityCode", "111111");
        }
        activate.findViewById(R.id.security_activate_button).performClick();
        TestServer.await(() -> screenText(activate).contains("PIN je već postavljen"));
        assertEquals("111111", pinOf(AuthTest.ANA));
        assertFalse(PreferencesHolder.sharedPreferences.getBoolean("securityActive", false));
        assertTrue(activate.findViewById(R.id.security_activate_button).isEnabled());
    }

    @Test
    public void theConfirmedPinCanBeChanged() {
        SecuritySettingsActivity settings = confirmedSettings();
        assertTrue(settings.findViewById(R.id.security_settings_new_pin).isShown());
        assertTrue(settings.findViewById(R.id.security_settings_change_button).isEnabled());
        // Once the current PIN is confirmed, a new six-digit PIN plus the change button stores it.
        // The success message is shown and the field is cleared.
        type(settings, R.id.security_settings_new_pin, "246810");
        settings.findViewById(R.id.security_settings_change_button).performClick();
        TestServer.await(() -> "246810".equals(pinOf(AuthTest.MARKO)));
        TestServer.await(() -> screenText(settings).contains(settings.getString(R.string.common_security_code_change_success_message)));
        assertEquals("", ((TextView) settings.findViewById(R.id.security_settings_new_pin)).getText().toString());

        // The changed PIN is now the current one: changing back starts from it.
        type(settings, R.id.security_settings_new_pin, "123456");
        settings.findViewById(R.id.security_settings_change_button).performClick();
        TestServer.await(() -> "123456".equals(pinOf(AuthTest.MARKO)));
    }

    @Test
    public void theConfirmedPinCanBeTurnedOff() {
        SecuritySettingsActivity settings = confirmedSettings();
        assertTrue(settings.findViewById(R.id.security_settings_off_button).isEnabled());
        // Turning the PIN off clears it on the server before the dialog shows. Closing the dialog
        // turns the preference off and finishes the screen.
        settings.findViewById(R.id.security_settings_off_button).performClick();
        AlertDialog done = awaitDialog();
        assertNull(pinOf(AuthTest.MARKO));
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferencesHolder.sharedPreferences.getBoolean("securityActive", true));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aWrongCurrentPinKeepsTheSettingsClosed() {
        TestServer.logIn(AuthTest.MARKO);
        SecuritySettingsActivity settings = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        // Confirming with an empty field shows the enter-PIN error.
        settings.findViewById(R.id.security_settings_confirm_button).performClick();
        TextInputLayout layout = settings.findViewById(R.id.security_settings_pin_layout);
        assertEquals(settings.getString(R.string.enter_pin_code), String.valueOf(layout.getError()));

        // Six wrong digits are sent at once. The server's error keeps the card hidden and empties
        // the field for another try.
        type(settings, R.id.security_settings_pin, "654321");
        TestServer.await(() -> screenText(settings).contains("Pogrešan PIN"));
        assertEquals(View.GONE, settings.findViewById(R.id.security_settings_card).getVisibility());
        assertEquals("", ((TextView) settings.findViewById(R.id.security_settings_pin)).getText().toString());
        // A new PIN can't be sent before the current one is confirmed.
        assertEquals("123456", pinOf(AuthTest.MARKO));
    }

    @Test
    public void aStartLongAfterTheLastCheckAsksForThePin() {
        TestServer.logIn(AuthTest.MARKO);
        PreferencesHolder.sharedPreferences.edit().putBoolean("securityActive", true).commit();
        // 181 000 ms is 3 minutes and 1 second, so this launch counts as long after the last
        // check.
        App.instance.launchTime = System.currentTimeMillis() - 181_000L;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // MainActivity starts the verify screen for a result with request code 555.
        assertEquals(555, asked.requestCode);
        assertEquals(SecurityVerifyActivity.class.getName(), asked.intent.getComponent().getClassName());

        SecurityVerifyActivity verify = Robolectric.buildActivity(SecurityVerifyActivity.class, asked.intent).setup().get();
        // Biometrics are off: no button for them, the PIN field has the focus.
        assertEquals(View.GONE, verify.findViewById(R.id.security_verify_biometrics_button).getVisibility());
        // Taken just before the PIN is typed, so launchTime at or after it shows that the
        // successful check reset the time.
        long before = System.currentTimeMillis();
        type(verify, R.id.security_verify_pin, "123456");
        TestServer.await(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertTrue(App.instance.launchTime >= before);

        // Right after the check a new start goes straight to the main screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // launchTime was just reset, so MainActivity starts nothing for a result.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }

    @Test
    public void aWrongPinKeepsTheAppLockedAndBackLeavesIt() {
        TestServer.logIn(AuthTest.MARKO);
        // This verify screen is built without an intent, straight from the preferences.
        PreferencesHolder.sharedPreferences.edit().putBoolean("securityActive", true).putBoolean("securityBiometrics", true).commit();
        SecurityVerifyActivity verify = Robolectric.buildActivity(SecurityVerifyActivity.class).setup().get();
        // Biometrics chosen but no hardware: the prompt's no-hardware branch hides its button.
        assertEquals(View.GONE, verify.findViewById(R.id.security_verify_biometrics_button).getVisibility());
        // Pressing the button with an empty field shows the required error without sending
        // anything.
        verify.findViewById(R.id.security_verify_button).performClick();
        TextInputLayout layout = verify.findViewById(R.id.security_verify_pin_layout);
        assertEquals(verify.getString(R.string.error_pin_required), String.valueOf(layout.getError()));

        // A wrong PIN keeps the screen open and empties the field.
        type(verify, R.id.security_verify_pin, "999999");
        TestServer.await(() -> screenText(verify).contains("Pogrešan PIN"));
        assertFalse(verify.isFinishing());
        assertEquals("", ((TextView) verify.findViewById(R.id.security_verify_pin)).getText().toString());

        // Back closes the lock screen.
        verify.onBackPressed();
        assertTrue(verify.isFinishing());
    }

    @Test
    public void withBiometricsOnThePromptUnlocksTheApp() {
        TestServer.logIn(AuthTest.MARKO);
        PreferencesHolder.sharedPreferences.edit().putBoolean("securityActive", true).putBoolean("securityBiometrics", true).commit();
        // With hardware reported, the screen shows the biometric button and opens the prompt by
        // itself after the looper idles.
        biometrics().setCanAuthenticate(true);
        SecurityVerifyActivity verify = Robolectric.buildActivity(SecurityVerifyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, verify.findViewById(R.id.security_verify_biometrics_button).getVisibility());
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        long before = System.currentTimeMillis();
        // A successful biometric session finishes the screen with RESULT_OK and resets launchTime,
        // with no PIN typed.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertTrue(App.instance.launchTime >= before);
    }

    @Test
    public void comingBackAfterThreeMinutesAwayAsksForThePin() {
        TestServer.logIn(AuthTest.MARKO);
        PreferencesHolder.sharedPreferences.edit().putBoolean("securityActive", true).commit();
        // launchTime is set to now so that the first start asks for nothing. The tracker is
        // started by hand because this test doesn't activate the PIN through the screen.
        App.instance.launchTime = System.currentTimeMillis();
        App.instance.startLifecycleTracking();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(main.get()).getNextStartedActivityForResult());
        main.pause().stop();
        // Moving backgroundSince back 181 000 ms makes the stop look 3 minutes and 1 second old,
        // so the resume starts the verify screen.
        App.instance.lifecycleTracker.backgroundSince -= 181_000L;
        main.start().resume();
        Intent asked = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SecurityVerifyActivity.class.getName(), asked.getComponent().getClassName());

        // A short trip away asks for nothing.
        main.pause().stop().start().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
