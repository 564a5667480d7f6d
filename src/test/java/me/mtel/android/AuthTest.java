/*
 * Drives the app's activities under Robolectric against a shared server state to check start-up
 * routing, sign-in, consent, logout, session rejection, password recovery and in-app update
 * prompts. Before each test freshSession resets the app; afterwards restoreSeed resets again and
 * writes back the seed values the tests change: ANA's password, MARKO's pending general-terms
 * consent and the required app version. Tests build one activity, act on its views, then wait for
 * the next started Intent or a visible text before building the following activity from that
 * Intent, so screens are chained by hand rather than by a live task stack. The static helpers at
 * the end handle typing, waiting for navigation, reading screen text and requesting a recovery
 * token over HTTP.
 */
package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.account.ui.SupportFragment;
import app.network.ApiServices;
import app.overview.OverviewMobileFragment;
import app.overview.ServiceChooseFragment;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import me.mtel.android.ui.ConsentActivity;
import me.mtel.android.ui.LoginActivity;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.RecoveryActivity;
import me.mtel.android.ui.RecoveryPasswordChangeActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferencesHolder;
import stubs.State;

/** Start, routing, session and sign-in jobs: from the app's start to the stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /**
     * Two seeded accounts: ANA signs in with Lozinka123 and goes straight to main, while MARKO
     * still has general terms to accept, so his login routes through ConsentActivity first.
     */
    static final String ANA = "ana.markovic@example.com";
    static final String MARKO = "marko.petrovic@example.com";

    /**
     * The server's mutable seed data; every direct read or write in these tests synchronizes on
     * this object, in step with requests the server serves while a test runs.
     */
    State state;

    @Before
    public void freshSession() {
        state = TestServer.get().state();
        resetApp();
    }

    @After
    public void restoreSeed() {
        // Resetting before restoring lets calls still in flight from the finished test answer
        // first, so the restored seed comes after them.
        resetApp();
        synchronized (state) {
            // theRecoveryLinkSetsANewPassword changes this password on the server, so it is put
            // back for the next test.
            state.user(ANA).addProperty("password", "Lozinka123");
            // pendingTermsLeadToConsentAndAcceptingThemOpensMain records version 3 under
            // GENERAL_TERMS_AGREEMENT; removing the entry makes the terms pending again, and the
            // null check skips a user with no consents object.
            JsonObject consents = state.user(MARKO).getAsJsonObject("consents");
            if (consents != null) {
                consents.remove("GENERAL_TERMS_AGREEMENT");
            }
            // aRequiredVersionAboveThisOneAsksForAnImmediateUpdate raises this to 40; at 30 the
            // optional-update test expects updateType 0.
            state.appVersion().addProperty("requiredVersion", 30);
        }
    }

    /**
     * What a new process has: no stored session, no cached token, no pending 401. Requests still
     * on their way from the test before (a rejected session's other calls) answer first, into the
     * channel that is then replaced.
     */
    static void resetApp() {
        TestServer.freshApp();
    }

    @Test
    public void logInFromTheStartOpensTheServiceChooser() {
        // A fresh MainActivity with no session starts LoginActivity, and that Intent is fed
        // straight into the login activity's builder.
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        type(login, R.id.login_email_input, ANA);
        type(login, R.id.login_password_input, "Lozinka123");
        login.findViewById(R.id.login_button).performClick();

        // Login goes over the network, so the started activity is awaited rather than read once.
        Intent next = awaitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferencesHolder.sharedPreferences.getBoolean("loggedIn", false));
        String token = PreferencesHolder.sharedPreferences.getString("accessToken", null);
        // The stored token must resolve to ANA's session on the server, showing the saved token is
        // the one the server issued.
        assertEquals(ANA, state.sessionUser(token).get("email").getAsString());

        // Built from the login's Intent, with loggedIn set and no service stored yet, main lands
        // on the services tab with the chooser fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_navigation);
        assertEquals(R.id.nav_services, nav.getSelectedItemId());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof ServiceChooseFragment);
        RecyclerView list = main.findViewById(R.id.choose_list);
        // The chooser's adapter fills only after its request answers, so the test waits for a
        // non-empty list.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Ana's three customers and their services are listed.
        assertTrue(list.getAdapter().getItemCount() > 3);
    }

    @Test
    public void theStoredServiceOpensItsOverviewAndPickingAnotherStoresIt() {
        TestServer.logIn(ANA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.choose_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create its child
        // views; without it getChildCount is 0 and no row is found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first service row under the first customer: its button picks the service.
        View row = null;
        // Adapter positions are compared with child indices, which match only because the list is
        // unscrolled, so child i shows position i.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (list.getAdapter().getItemViewType(i) == 1) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();
        // The click stores the chosen service asynchronously, so the test waits until
        // selectedServiceId appears.
        TestServer.await(() -> PreferencesHolder.sharedPreferences.getString("selectedServiceId", null) != null);
        String id = PreferencesHolder.sharedPreferences.getString("selectedServiceId", null);
        // The stored id must name a real service in the server seed.
        assertNotNull(state.service(id));

        // The next start goes straight to that service's overview.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a service stored, startup shows that service's overview and passes its id in the
        // fragment's arguments under "id".
        Fragment shown = again.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof OverviewMobileFragment);
        assertEquals(id, shown.getArguments().getString("id"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldsKeepTheLogInScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are caught locally: both layouts show the required error and no request is
        // needed.
        login.findViewById(R.id.login_button).performClick();
        String required = login.getString(R.string.error_required);
        assertEquals(required, String.valueOf(((TextInputLayout) login.findViewById(R.id.login_email_layout)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) login.findViewById(R.id.login_password_layout)).getError()));

        type(login, R.id.login_email_input, ANA);
        type(login, R.id.login_password_input, "Lozinka124");
        login.findViewById(R.id.login_button).performClick();
        // screenText gathers every visible TextView in the window, so the server's error matches
        // whether it sits in a snackbar or an inline view.
        TestServer.await(() -> screenText(login).contains("Pogrešna e-mail adresa ili lozinka"));
        // A failed login starts nothing, leaves loggedIn false and re-enables the button for
        // another try.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(PreferencesHolder.sharedPreferences.getBoolean("loggedIn", false));
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
    }

    @Test
    public void pendingTermsLeadToConsentAndAcceptingThemOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_email_input, MARKO);
        type(login, R.id.login_password_input, "Sifra2024!");
        login.findViewById(R.id.login_button).performClick();
        Intent next = awaitStarted(login);
        assertEquals(ConsentActivity.class.getName(), next.getComponent().getClassName());
        // The consent Intent carries the terms version as a string extra; reading loggedIn with a
        // default of true means the check passes only if false was actually stored.
        assertEquals("3", next.getStringExtra("version"));
        assertFalse(PreferencesHolder.sharedPreferences.getBoolean("loggedIn", true));

        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class, next).setup().get();
        View accept = consent.findViewById(R.id.consent_accept_button);
        // Accept stays disabled until the checkbox is ticked.
        assertFalse(accept.isEnabled());
        consent.findViewById(R.id.consent_checkbox).performClick();
        assertTrue(accept.isEnabled());
        accept.performClick();
        Intent main = awaitStarted(consent);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(PreferencesHolder.sharedPreferences.getBoolean("loggedIn", false));
        // The server recorded version 3 as accepted, which restoreSeed removes again.
        synchronized (state) {
            JsonObject given = state.user(MARKO).getAsJsonObject("consents").getAsJsonObject("GENERAL_TERMS_AGREEMENT");
            assertEquals("3", given.get("version").getAsString());
        }
    }

    @Test
    public void consentScreenOpensTheTermsAndCanLeaveByLoggingOut() {
        TestServer.logIn(MARKO);
        // The consent screen is built directly with version 3, without going through login first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsentActivity.class).putExtra("version", "3");
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class, intent).setup().get();
        consent.findViewById(R.id.consent_terms_link).performClick();
        // The terms link opens an ACTION_VIEW intent for the version-3 terms page.
        Intent browser = awaitStarted(consent);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/terms/general-v3", browser.getDataString());

        // The logout menu item starts LoginActivity and removes the stored access token.
        shadowOf(consent).clickMenuItem(R.id.consent_logout);
        Intent login = shadowOf(consent).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(PreferencesHolder.sharedPreferences.contains("accessToken"));

        // Without a version to accept the screen closes at once.
        ConsentActivity empty = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        // With no version extra, the activity finishes during setup.
        assertTrue(empty.isFinishing());
    }

    @Test
    public void loggingOutFromTheAccountTabEndsTheSession() {
        TestServer.logIn(ANA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_navigation);
        // Switching tabs commits the fragment transaction through the main looper, so the looper
        // is idled before the fragment is looked up.
        nav.setSelectedItemId(R.id.navigation_account);
        shadowOf(Looper.getMainLooper()).idle();
        SupportFragment account = (SupportFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The account menu's last row asks first.
        account.getBinding().tenthOption.performClick();
        // The logout row only opens a confirmation dialog; the session stays set until its
        // positive button is pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(PreferencesHolder.sharedPreferences.getBoolean("loggedIn", false));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the logout and navigation queued by the dialog's click.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops main from the task, so Back cannot return to the
        // signed-out screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferencesHolder.sharedPreferences.getBoolean("loggedIn", false));
        assertFalse(PreferencesHolder.sharedPreferences.contains("accessToken"));
        // Both the persisted token and the in-memory PreferencesHolder.accessToken must be
        // cleared.
        assertNull(PreferencesHolder.accessToken);
    }

    @Test
    public void aRejectedSessionLogsOutToTheLogInScreen() {
        // commit, unlike apply, writes the fake session synchronously, so MainActivity reads it
        // during setup; the server rejects this token and the app logs out.
        PreferencesHolder.sharedPreferences.edit().putBoolean("loggedIn", true).putString("accessToken", "expired-token").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = awaitStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PreferencesHolder.sharedPreferences.getBoolean("loggedIn", false));
        assertNull(PreferencesHolder.accessToken);

        // The next session's 401s still log out: the new screen listens on the new channel.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With loggedIn now false, the second start goes to Login at once, so no wait is needed.
        assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        PreferencesHolder.sharedPreferences.edit().putBoolean("loggedIn", true).putString("accessToken", "expired-too").commit();
        // A second rejected token must again end at Login, which holds only if the new screen
        // receives the new session's logout signal.
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), awaitStarted(third).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordSendsTheRecoveryEmail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgotten-password link starts RecoveryActivity, whose Intent builds the next
        // screen.
        login.findViewById(R.id.login_forgot_password).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        RecoveryActivity recovery = Robolectric.buildActivity(RecoveryActivity.class, next).setup().get();
        type(recovery, R.id.recovery_email_input, ANA);
        recovery.findViewById(R.id.recovery_submit_button).performClick();
        // The sent panel becomes visible only after the server accepts the address.
        TestServer.await(() -> recovery.findViewById(R.id.recovery_sent_panel).getVisibility() == View.VISIBLE);
        assertTrue(screenText(recovery).contains(recovery.getString(R.string.recovery_sent)));
        // lastCode gives the token the server generated for ANA; the resend is proven by that
        // token changing.
        String token = TestServer.get().lastCode(ANA);
        assertNotNull(token);

        // Sending again from the panel sends a new link.
        recovery.findViewById(R.id.recovery_resend_button).performClick();
        TestServer.await(() -> !token.equals(TestServer.get().lastCode(ANA)));
    }

    @Test
    public void recoveryRejectsAMalformedOrUnknownAddress() {
        RecoveryActivity recovery = Robolectric.buildActivity(RecoveryActivity.class).setup().get();
        TextInputLayout layout = recovery.findViewById(R.id.recovery_email_layout);
        recovery.findViewById(R.id.recovery_submit_button).performClick();
        // An empty field shows field_required without any request.
        assertEquals(recovery.getString(R.string.field_required), String.valueOf(layout.getError()));
        type(recovery, R.id.recovery_email_input, "ana.markovic");
        recovery.findViewById(R.id.recovery_submit_button).performClick();
        // Text without a domain fails local validation with invalid_email.
        assertEquals(recovery.getString(R.string.invalid_email), String.valueOf(layout.getError()));

        type(recovery, R.id.recovery_email_input, "nobody@example.com");
        recovery.findViewById(R.id.recovery_submit_button).performClick();
        // A well-formed but unknown address is rejected by the server: the panel stays GONE and no
        // code is recorded for it.
        TestServer.await(() -> screenText(recovery).contains("Nalog s ovom e-mail adresom ne postoji"));
        assertEquals(View.GONE, recovery.findViewById(R.id.recovery_sent_panel).getVisibility());
        assertNull(TestServer.get().lastCode("nobody@example.com"));
    }

    @Test
    public void theRecoveryLinkSetsANewPassword() throws Exception {
        // The token is requested directly over HTTP so this test starts from the e-mailed link.
        String token = requestRecovery(ANA);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/password/reset?token=" + token));
        // Resolving through the package manager checks that the manifest routes the reset link to
        // RecoveryPasswordChangeActivity; the intent is then pinned to that class so Robolectric
        // can build it.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(RecoveryPasswordChangeActivity.class.getName(), target.activityInfo.name);
        link.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);
        RecoveryPasswordChangeActivity screen = Robolectric.buildActivity(RecoveryPasswordChangeActivity.class, link).setup().get();
        // The screen checks the token with the server first, showing the progress view until the
        // answer arrives.
        TestServer.await(() -> screen.findViewById(R.id.recovery_change_progress).getVisibility() != View.VISIBLE);

        type(screen, R.id.recovery_change_password_input, "NovaLozinka7");
        type(screen, R.id.recovery_change_confirm_input, "NovaLozinka8");
        screen.findViewById(R.id.recovery_change_submit_button).performClick();
        TextInputLayout confirm = screen.findViewById(R.id.recovery_change_confirm_layout);
        // A mismatched confirmation is caught locally, with the error on the confirm field's
        // layout.
        assertEquals(screen.getString(R.string.error_password_verify), String.valueOf(confirm.getError()));

        type(screen, R.id.recovery_change_confirm_input, "NovaLozinka7");
        screen.findViewById(R.id.recovery_change_submit_button).performClick();
        Intent next = awaitStarted(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The success toast uses a custom view, so its text is read from toast_message inside that
        // view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals(screen.getString(R.string.password_success), toast.getText().toString());
        synchronized (state) {
            // The server now holds the new password, which restoreSeed resets afterwards.
            assertEquals("NovaLozinka7", state.user(ANA).get("password").getAsString());
        }
    }

    @Test
    public void aUsedRecoveryLinkOffersANewOne() {
        // A token the server treats as already used, as the test's name states.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/password/reset?token=used-token"))
                .setClass(RuntimeEnvironment.getApplication(), RecoveryPasswordChangeActivity.class);
        RecoveryPasswordChangeActivity screen = Robolectric.buildActivity(RecoveryPasswordChangeActivity.class, link).setup().get();
        // inline_message exists only once the server's answer is shown.
        TestServer.await(() -> screen.findViewById(R.id.inline_message) != null);
        assertTrue(screenText(screen).contains(screen.getString(R.string.proceed_login)));
        screen.findViewById(R.id.inline_message_button).performClick();
        // The card fades out first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Back to log-in, with the recovery screen on top to ask for a new link.
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The Intent read here is RecoveryActivity, the screen that asks for a new link.
        assertEquals(RecoveryActivity.class.getName(), next.getComponent().getClassName());

        // A link without a token closes the screen.
        Intent bare = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/password/reset"))
                .setClass(RuntimeEnvironment.getApplication(), RecoveryPasswordChangeActivity.class);
        // Without a token query parameter the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(RecoveryPasswordChangeActivity.class, bare).setup().get().isFinishing());
    }

    @Test
    public void aRequiredVersionAboveThisOneAsksForAnImmediateUpdate() {
        synchronized (state) {
            // Requiring 40 puts the required version above the installed one.
            state.appVersion().addProperty("requiredVersion", 40);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // updateManager is set once the version check has answered; updateType 1 is
        // AppUpdateType.IMMEDIATE in Play Core.
        TestServer.await(() -> login.updateManager != null);
        assertEquals(1, login.updateType);
        // The real manager is swapped for Play Core's FakeAppUpdateManager reporting version 40,
        // and checkForUpdate runs again so the flow uses the fake.
        FakeAppUpdateManager store = new FakeAppUpdateManager(login);
        store.setUpdateAvailable(40);
        login.updateManager = store;
        login.checkForUpdate();
        TestServer.await(store::isImmediateFlowVisible);
        // An immediate update shows its flow without the confirmation dialog.
        assertFalse(store.isConfirmationDialogVisible());
    }

    @Test
    public void anOptionalUpdateIsOfferedAndOnceDownloadedRestartsIntoIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestServer.await(() -> login.updateManager != null);
        // With the seeded required version of 30, updateType is 0, which is
        // AppUpdateType.FLEXIBLE, so the flexible confirmation dialog is expected.
        assertEquals(0, login.updateType);
        FakeAppUpdateManager store = new FakeAppUpdateManager(login);
        store.setUpdateAvailable(36);
        login.updateManager = store;
        login.checkForUpdate();
        TestServer.await(store::isConfirmationDialogVisible);
        assertFalse(store.isImmediateFlowVisible());
        // The fake steps through acceptance, download start and completion in order, and the
        // completed download makes the app show the update_downloaded snackbar.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        TestServer.await(() -> screenText(login).contains(login.getString(R.string.update_downloaded)));
        // The snackbar's action completes the update, which the fake reports as the install splash
        // screen.
        login.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    // ---- helpers -------------------------------------------------------------------------------

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static Intent awaitStarted(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so the lambda keeps it in this
        // one-element array; calling it again after the wait would give null.
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Every text the activity's window shows (views, snackbars, inline messages). */
    static String screenText(Activity activity) {
        // Texts are collected in view-tree order and joined with newlines, so callers match with
        // contains.
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return String.join("\n", out);
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so recursion stops here and text in
        // GONE panels stays out of the result.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // valueOf turns a null text into "null" instead of failing.
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The password-recovery e-mail's token, as the stand-in sends it (the job before this one). */
    static String requestRecovery(String email) throws Exception {
        // A PUT with the JSON body {"userId": email} to the server's forgotten-password path, the
        // same request the recovery screen sends.
        Request request = new Request.Builder()
                .url(TestServer.get().url() + "/hybris/selfcare/b2c/v1/user/password/forgottenpassword")
                .put(RequestBody.create("{\"userId\":\"" + email + "\"}", MediaType.get("application/json")))
                .build();
        // execute blocks until the server answers; the response body is ignored and closed,
        // because the token is read from the server's record of sent codes.
        new OkHttpClient().newCall(request).execute().close();
        // As with the unknown address in recoveryRejectsAMalformedOrUnknownAddress, lastCode is
        // null when no code was recorded for the address.
        return TestServer.get().lastCode(email);
    }
}
