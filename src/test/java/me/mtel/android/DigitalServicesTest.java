/*
 * Robolectric tests that drive the digital services tab of MainActivity and each service screen,
 * which is launched with a "customerId" extra, then assert on both the views and the JSON state
 * that TestServer keeps per customer. A typical test taps an action, calls confirm() to press the
 * dialog's positive button and drain the main looper, and passes TestServer.await a condition that
 * covers both the server JSON and the rebuilt views. Before each test, session() replaces each
 * seeded customer's "digital" object from stubs/seed.json, so changes made by earlier tests are
 * undone. The helpers search view trees by id (collect, shows), read server JSON (customer,
 * digital, contracts, string), and read platform side effects such as the clipboard, started
 * intents and snackbars.
 */
package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.braretra.InstructionsFragment;
import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.brareTra.ApollonActivity;
import me.mtel.android.ui.brareTra.ArenaActivity;
import me.mtel.android.ui.brareTra.DeezerActivity;
import me.mtel.android.ui.brareTra.DigitalServiceNoRightsActivity;
import me.mtel.android.ui.brareTra.HboActivity;
import me.mtel.android.ui.brareTra.MoveActivity;
import me.mtel.android.ui.brareTra.NbaActivity;
import me.mtel.android.ui.brareTra.SafeNetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferencesHolder;

/** Digital services (the "brareTra" tab and its service screens) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DigitalServicesTest {
    /**
     * Login used by session() for every test; singleCustomerLeavesNothingToPick logs in another
     * user on top of it.
     */
    private static final String ANA = "ana.markovic@example.com";
    /**
     * Customer used by most service screens; in the Safe Net tests its spinner offers two lines
     * and it starts with no protected contract left after a switch-off.
     */
    private static final String HOME = "2000789";
    /**
     * Customer whose Safe Net contract key is "38267111222"; failedLoadOffersARetry adds an HBO
     * entry for it before retrying.
     */
    private static final String MOBILE = "1000123";
    /**
     * Customer for whom DeezerActivity is redirected to DigitalServiceNoRightsActivity.
     */
    private static final String PREPAID = "1000456";

    /**
     * Runs before every test in this order: get the shared TestServer, reset the app through
     * AuthTest.resetApp, log in ANA, then restore the seeded service data.
     */
    @Before
    public void session() throws Exception {
        TestServer.get();
        AuthTest.resetApp();
        TestServer.logIn(ANA);
        // Each test starts from the seeded digital services of Ana's customers.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Customers in the seed without a "digital" member are skipped, so their server state is
        // left as it is.
        for (com.google.gson.JsonElement c : seed.getAsJsonArray("customers")) {
            JsonObject customer = c.getAsJsonObject();
            if (customer.has("digital")) {
                // JsonObject.add replaces any existing "digital" member, which undoes changes made
                // by a previous test; deepCopy gives the server state its own tree instead of
                // sharing the parsed seed.
                TestServer.get().state().customer(customer.get("id").getAsString()).add("digital", customer.get("digital").deepCopy());
            }
        }
    }

    /** The digital services tab lists the picked customer's services and opens one with its id. */
    @Test
    public void pickedCustomerShowsItsServicesAndOpensOne() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_navigation);
        // Switching tabs is what shows the customer spinner; its adapter is filled later, hence
        // the wait that follows.
        nav.setSelectedItemId(R.id.navigation_digital_services);
        // Both parts are checked because the spinner view can exist before its adapter is set.
        TestServer.await(() -> main.findViewById(R.id.digital_services_customer_spinner) != null
                && ((Spinner) main.findViewById(R.id.digital_services_customer_spinner)).getAdapter() != null);
        Spinner spinner = main.findViewById(R.id.digital_services_customer_spinner);
        // position() finds the adapter index whose CustomerServiceInfo has this id, and throws
        // AssertionError if there is none.
        spinner.setSelection(position(spinner.getAdapter(), HOME));
        // The spinner's selection callback is posted to the main looper, so it runs only once the
        // looper is drained.
        idle();
        View hbo = main.findViewById(R.id.digital_services_hbo);
        assertEquals(View.VISIBLE, hbo.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.digital_services_move).getVisibility());
        // The chosen customer is persisted under "selectedCustomerId", so the check reads the
        // shared preferences directly.
        assertEquals(HOME, PreferencesHolder.sharedPreferences.getString("selectedCustomerId", null));
        hbo.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HboActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HOME, next.getStringExtra("customerId"));
    }

    /** Safe Net switched on for the customer's line, then its filter report opened. */
    @Test
    public void safeNetOnThenFilterReport() throws Exception {
        SafeNetActivity activity = launch(SafeNetActivity.class, MOBILE);
        // awaitView returns the first contract card's action label inside safe_net_main_cards,
        // once it is actually shown.
        TextView action = awaitView(activity, R.id.safe_net_main_cards, R.id.contract_card_label);
        // The customer has no other line to protect: nothing to pick or activate there.
        assertEquals(View.GONE, activity.findViewById(R.id.safe_net_activate_button).getVisibility());
        // The tap opens a confirmation dialog; nothing is sent until confirm() presses its
        // positive button.
        action.performClick();
        confirm();
        // Waiting on both the new "contracts" object on the server and one row in the activated
        // container avoids passing on the server change before the screen has been redrawn.
        TestServer.await(() -> customer(MOBILE).getAsJsonObject("digital").getAsJsonObject("SIGURAN_NET").has("contracts")
                && ((ViewGroup) activity.findViewById(R.id.safe_net_activated_container)).getChildCount() == 1);
        assertTrue(contracts(MOBILE).has("38267111222"));
        TextView name = activity.findViewById(R.id.safe_net_contract_name);
        // The card shows a formatted number that differs from the stored contract key checked
        // above.
        assertEquals("067 111 222", name.getText().toString());
        View report = activity.findViewById(R.id.safe_net_settings_card);
        // The filter report card becomes enabled here because a mobile line is protected;
        // safeNetOtherLineOnAndOff checks the disabled case.
        assertTrue(report.isEnabled());
        report.performClick();
        // A one-element array serves as a mutable holder, because the lambda may only capture
        // effectively final locals.
        Intent[] opened = new Intent[1];
        // The intent is stored inside the condition because getNextStartedActivity consumes it,
        // and calling it again afterwards would return null.
        TestServer.await(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // fetch makes a real HTTP GET to the URL the screen opened, so the assertion covers the
        // report page served for it.
        String page = fetch(opened[0].getDataString());
        // The page body doubles as the failure message, which shows what was actually served.
        assertTrue(page, page.contains("Blokirano zahtjeva: 22"));
    }

    /** An NBA package activated; its code is listed and copied on a tap. */
    @Test
    public void nbaPackageActivationShowsItsCode() {
        NbaActivity activity = launch(NbaActivity.class, HOME);
        TextView action = awaitView(activity, R.id.nba_packages, R.id.contract_card_label);
        action.performClick();
        confirm();
        TestServer.await(() -> ((ViewGroup) activity.findViewById(R.id.nba_activated)).getChildCount() == 1);
        // The expected code is read from the first entry of the server's "activated" array for NBA
        // after the activation.
        String code = digital(HOME, "NBA").getAsJsonArray("activated").get(0).getAsJsonObject().get("code").getAsString();
        TextView shown = activity.findViewById(R.id.nba_activated_code);
        assertEquals(code, shown.getText().toString());
        // Tapping the code copies it; clipboard() reads the first item of the primary clip.
        shown.performClick();
        assertEquals(code, clipboard());
    }

    /** Deezer switched on; the dialog and the screen show the activation link. */
    @Test
    public void deezerOnShowsActivationLink() {
        DeezerActivity activity = launch(DeezerActivity.class, HOME);
        TextView action = awaitView(activity, R.id.deezer_package_frame, R.id.contract_card_label);
        action.performClick();
        confirm();
        TestServer.await(() -> ((ViewGroup) activity.findViewById(R.id.deezer_activation_frame)).getChildCount() == 1);
        // The link is taken from the server's DEEZER state, so the screen and the dialog are
        // compared against what the server generated.
        String link = digital(HOME, "DEEZER").get("activation").getAsString();
        assertTrue(digital(HOME, "DEEZER").get("active").getAsBoolean());
        assertEquals(link, ((TextView) activity.findViewById(R.id.activation_card_value)).getText().toString());
        // getLatestDialog is now the activation dialog that opened after the confirmation dialog
        // closed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView notice = dialog.findViewById(R.id.activation_dialog_notice);
        assertEquals(link, notice.getText().toString());
        // Tapping the notice starts a view intent whose data string is the link.
        notice.performClick();
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** HBO switched on; the activation code is shown and copied from the dialog. */
    @Test
    public void hboOnShowsActivationCode() {
        HboActivity activity = launch(HboActivity.class, HOME);
        TextView action = awaitView(activity, R.id.hbo_package_frame, R.id.contract_card_label);
        action.performClick();
        confirm();
        TestServer.await(() -> ((ViewGroup) activity.findViewById(R.id.hbo_activation_frame)).getChildCount() == 1);
        // The activation code is read from the server's HBO entry after the switch.
        String code = digital(HOME, "HBO").get("activation").getAsString();
        assertEquals(code, ((TextView) activity.findViewById(R.id.activation_card_value)).getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView notice = dialog.findViewById(R.id.activation_dialog_notice);
        // Unlike the Deezer link, the HBO notice copies its text to the clipboard instead of
        // opening it.
        notice.performClick();
        assertEquals(code, clipboard());
    }

    /** An Arena Sport package activated; the other one is then offered as a change. */
    @Test
    public void arenaPackageActivated() {
        ArenaActivity activity = launch(ArenaActivity.class, HOME);
        // Waits for exactly two package buttons before reading them, since the cards are filled in
        // after the load.
        List<View> buttons = awaitPackageButtons(activity, R.id.arena_packages, 2);
        // Before any activation, the first package offers activation.
        assertEquals(activity.getString(R.string.activate), ((TextView) buttons.get(0)).getText().toString());
        buttons.get(0).performClick();
        confirm();
        // packageButtons is queried again on each poll because the cards are rebuilt after the
        // server answers, so earlier references go stale.
        TestServer.await(() -> "ARENA_BASIC".equals(string(digital(HOME, "ARENA"), "active"))
                && packageButtons(activity, R.id.arena_packages).size() == 2
                && activity.getString(R.string.deactivate).contentEquals(((TextView) packageButtons(activity, R.id.arena_packages).get(0)).getText()));
        // With one package active, the other one is offered as a change instead of a second
        // activation.
        assertEquals(activity.getString(R.string.package_change), ((TextView) packageButtons(activity, R.id.arena_packages).get(1)).getText().toString());
    }

    /** The active Apollon package deactivated and another one activated. */
    @Test
    public void apollonPackageSwitched() {
        ApollonActivity activity = launch(ApollonActivity.class, HOME);
        List<View> buttons = awaitPackageButtons(activity, R.id.apollon_packages, 2);
        // In the seed the first Apollon package is the active one, so its button offers
        // deactivation.
        assertEquals(activity.getString(R.string.deactivate), ((TextView) buttons.get(0)).getText().toString());
        buttons.get(0).performClick();
        confirm();
        // string() returns null both when "active" is missing and when it is JSON null, so either
        // way of clearing it passes.
        TestServer.await(() -> string(digital(HOME, "APOLLON"), "active") == null
                && activity.getString(R.string.activate).contentEquals(((TextView) packageButtons(activity, R.id.apollon_packages).get(0)).getText()));
        // The buttons are looked up again rather than reused from the list above, because the
        // reload rebuilds them.
        packageButtons(activity, R.id.apollon_packages).get(1).performClick();
        confirm();
        TestServer.await(() -> "APOLLON_PLUS".equals(string(digital(HOME, "APOLLON"), "active"))
                && activity.getString(R.string.deactivate).contentEquals(((TextView) packageButtons(activity, R.id.apollon_packages).get(1)).getText()));
    }

    /** Move's password changed on the screen; the new one is kept by the server. */
    @Test
    public void movePasswordChanged() {
        MoveActivity activity = launch(MoveActivity.class, HOME);
        // The change button appears only once the credentials card has loaded.
        TextView change = awaitView(activity, R.id.move_credentials_card, R.id.move_password_change);
        // The username comes from the seeded MOVE state.
        assertEquals("ana.move", ((TextView) activity.findViewById(R.id.move_username)).getText().toString());
        // Tapping change enables the password field for editing.
        change.performClick();
        TextView password = activity.findViewById(R.id.move_password);
        password.setText("NoviTv2024");
        activity.findViewById(R.id.move_password_save).performClick();
        // The server must hold the new password and the field must be disabled again, which means
        // the screen has left edit mode.
        TestServer.await(() -> "NoviTv2024".equals(string(digital(HOME, "MOVE"), "password"))
                && !activity.findViewById(R.id.move_password).isEnabled());
        // The save button is hidden again once editing ends.
        assertEquals(View.GONE, activity.findViewById(R.id.move_password_save).getVisibility());
    }

    /** The install instructions sheet shows the server's text and video guide and opens the app's store page. */
    @Test
    public void instructionsSheetOpensTheStore() {
        HboActivity activity = launch(HboActivity.class, HOME);
        awaitView(activity, R.id.hbo_package_frame, R.id.contract_card_label);
        activity.findViewById(R.id.hbo_instructions_card).performClick();
        // The sheet is added through a fragment transaction, which commits on the main looper.
        idle();
        TestServer.await(() -> {
            // The sheet is found by its fragment tag; its view exists only after the fragment is
            // created.
            InstructionsFragment sheet = (InstructionsFragment) activity.getSupportFragmentManager().findFragmentByTag("instructions");
            return sheet != null && sheet.getView() != null
                    && sheet.getView().findViewById(R.id.instructions_store_button).getVisibility() == View.VISIBLE;
        });
        // Safe to dereference here, since the await above succeeded only with a non-null sheet
        // view.
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("instructions").getView();
        assertTrue(((TextView) sheet.findViewById(R.id.instructions_description)).getText().toString().contains("HBO Max"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.instructions_video).getVisibility());
        sheet.findViewById(R.id.instructions_video_poster).performClick();
        // The video poster starts an intent with the video URL taken from the instructions data.
        assertEquals("https://video.example/uputstva/hbo-max.mp4", shadowOf(activity).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.instructions_store_button).performClick();
        // The store intent is recorded on the application's shadow, not on the activity's, so it
        // is read from there.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.wbd.stream", store.getDataString());
    }

    /** A service the server refuses to let this user manage opens the no-rights screen in its place. */
    @Test
    public void refusedServiceOpensTheNoRightsScreen() {
        DeezerActivity activity = launch(DeezerActivity.class, PREPAID);
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DigitalServiceNoRightsActivity.class.getName(), next.getComponent().getClassName());
        // The refused screen passes its own title to the no-rights screen as the "title" extra.
        assertEquals(activity.getString(R.string.digital_service_deezer), next.getStringExtra("title"));
        // The service screen finishes itself after starting the no-rights screen.
        assertTrue(activity.isFinishing());
        // Building the no-rights activity with the same intent gives it the extras that the
        // service screen set.
        DigitalServiceNoRightsActivity noRights = Robolectric.buildActivity(DigitalServiceNoRightsActivity.class, next).setup().get();
        assertEquals(activity.getString(R.string.digital_service_deezer), noRights.getSupportActionBar().getTitle().toString());
        // shows() searches the whole card tree for a TextView with that exact text.
        assertTrue(shows(noRights.findViewById(R.id.no_rights_card), noRights.getString(R.string.no_rights_title)));
    }

    // ---- rules and error paths --------------------------------------------------------------------

    /** With a single customer there is nothing to pick: the spinner is disabled and its label hidden. */
    @Test
    public void singleCustomerLeavesNothingToPick() {
        // Logs in a second user after the setup login; the following checks assume this user has a
        // single customer.
        TestServer.logIn("marko.petrovic@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_digital_services);
        TestServer.await(() -> main.findViewById(R.id.digital_services_customer_spinner) != null
                && ((Spinner) main.findViewById(R.id.digital_services_customer_spinner)).getAdapter() != null);
        // With one customer the spinner still gets an adapter, but it is disabled.
        assertFalse(main.findViewById(R.id.digital_services_customer_spinner).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.digital_services_customer_label).getVisibility());
        // The HBO entry is hidden for this customer.
        assertEquals(View.GONE, main.findViewById(R.id.digital_services_hbo).getVisibility());
    }

    /**
     * Safe Net on another line of the customer: the line picked in the list is protected and then
     * switched off from its card; with no mobile line protected there is no filter report.
     */
    @Test
    public void safeNetOtherLineOnAndOff() {
        SafeNetActivity activity = launch(SafeNetActivity.class, HOME);
        // For HOME, the card for protecting another number and its activate button are shown
        // instead of the main contract card.
        awaitView(activity, R.id.safe_net_other_number_card, R.id.safe_net_activate_button);
        Spinner lines = activity.findViewById(R.id.safe_net_contracts_spinner);
        // Two lines are offered; index 1 is picked below.
        assertEquals(2, lines.getAdapter().getCount());
        // setSelection only queues the selection; idle() delivers it before getSelectedItem is
        // read.
        lines.setSelection(1);
        idle();
        // Comparing with a String implies the adapter items are plain strings.
        assertEquals("020 555 001", lines.getSelectedItem());
        activity.findViewById(R.id.safe_net_activate_button).performClick();
        confirm();
        // The contract key stored on the server differs from the number shown in the spinner.
        TestServer.await(() -> contracts(HOME).has("TEL-020555001")
                && ((ViewGroup) activity.findViewById(R.id.safe_net_activated_container)).getChildCount() == 1);
        // Exactly one contract, so only the picked line was protected.
        assertEquals(1, contracts(HOME).size());
        // The report stays disabled because the only protected line is not a mobile one.
        assertFalse(activity.findViewById(R.id.safe_net_settings_card).isEnabled());
        activity.findViewById(R.id.safe_net_contract_deactivate).performClick();
        confirm();
        // Switch-off must remove the contract on the server and the row on the screen.
        TestServer.await(() -> contracts(HOME).size() == 0
                && ((ViewGroup) activity.findViewById(R.id.safe_net_activated_container)).getChildCount() == 0);
    }

    /** A load the server fails shows the retry card; once the service is there, the retry loads the screen. */
    @Test
    public void failedLoadOffersARetry() {
        HboActivity activity = launch(HboActivity.class, MOBILE);
        // The retry button is looked up inside the error frame, so a button elsewhere on the
        // screen does not count.
        TestServer.await(() -> activity.findViewById(R.id.hbo_error_frame).findViewById(R.id.inline_message_button) != null);
        // The content scroll is hidden while the error is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.hbo_content_scroll).getVisibility());
        // Adds an empty HBO object straight into the server's state, so the next load for this
        // customer finds the service.
        customer(MOBILE).getAsJsonObject("digital").add("HBO", new JsonObject());
        activity.findViewById(R.id.inline_message_button).performClick();
        // idleFor advances the main looper's clock by one second, which also runs tasks posted
        // with a delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        awaitView(activity, R.id.hbo_package_frame, R.id.contract_card_label);
        // After a successful retry, the error frame no longer holds the retry button.
        assertNull(activity.findViewById(R.id.hbo_error_frame).findViewById(R.id.inline_message_button));
    }

    /** A switched-on HBO switched off from its card: the activation code goes and the screen says so. */
    @Test
    public void hboOffRemovesTheActivationCode() {
        // Starting state is written to the server before launch, so the screen first loads with
        // HBO already active.
        digital(HOME, "HBO").addProperty("active", true);
        digital(HOME, "HBO").addProperty("activation", "HBO-12345678");
        HboActivity activity = launch(HboActivity.class, HOME);
        // The activation frame holds one card from the first load because the seeded code is
        // present.
        TestServer.await(() -> ((ViewGroup) activity.findViewById(R.id.hbo_activation_frame)).getChildCount() == 1);
        TextView action = awaitView(activity, R.id.hbo_package_frame, R.id.contract_card_label);
        // Since HBO is already active, the card offers deactivation.
        assertEquals(activity.getString(R.string.deactivate), action.getText().toString());
        action.performClick();
        confirm();
        TestServer.await(() -> !digital(HOME, "HBO").get("active").getAsBoolean()
                && ((ViewGroup) activity.findViewById(R.id.hbo_activation_frame)).getChildCount() == 0);
        // Switching off removes the activation key on the server, not just the active flag.
        assertFalse(digital(HOME, "HBO").has("activation"));
        // The snackbar text is compared with the hbo_activation_error_message resource.
        assertEquals(activity.getString(R.string.hbo_activation_error_message), snackbar(activity));
    }

    /** The server refuses a switch (changed meanwhile elsewhere): its message is shown and nothing is activated. */
    @Test
    public void refusedSwitchShowsTheServersMessage() {
        DeezerActivity activity = launch(DeezerActivity.class, HOME);
        TextView action = awaitView(activity, R.id.deezer_package_frame, R.id.contract_card_label);
        // The server is changed after the screen has loaded, so the screen still offers activation
        // that the server will refuse.
        digital(HOME, "DEEZER").addProperty("active", true);
        action.performClick();
        confirm();
        TestServer.await(() -> snackbar(activity) != null);
        // The snackbar shows the server's own message, not a text from the app's resources.
        assertEquals("Usluga je već aktivna", snackbar(activity));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.deezer_activation_frame)).getChildCount());
        // The refused request leaves no activation link on the server.
        assertFalse(digital(HOME, "DEEZER").has("activation"));
    }

    /** Once the NBA activation limit is reached, the packages still offered can't be activated. */
    @Test
    public void nbaLimitReachedDisablesTheOtherPackages() {
        NbaActivity activity = launch(NbaActivity.class, HOME);
        // Two status cards are offered before any activation.
        TestServer.await(() -> labels(activity, R.id.nba_packages).size() == 2);
        // The second package can still be chosen while the limit is not reached.
        assertTrue(labels(activity, R.id.nba_packages).get(1).isEnabled());
        labels(activity, R.id.nba_packages).get(0).performClick();
        confirm();
        // After activation, the activated package leaves the offered list, so one label remains.
        TestServer.await(() -> ((ViewGroup) activity.findViewById(R.id.nba_activated)).getChildCount() == 1
                && labels(activity, R.id.nba_packages).size() == 1);
        // The remaining package is disabled because the limit is reached.
        assertFalse(labels(activity, R.id.nba_packages).get(0).isEnabled());
        assertEquals(1, digital(HOME, "NBA").getAsJsonArray("activated").size());
    }

    /** An active Arena package changed for the other one (the change request, not a second activation). */
    @Test
    public void arenaChangeReplacesTheActivePackage() {
        // ARENA_BASIC is set active on the server before launch, so the second package opens in
        // change mode.
        digital(HOME, "ARENA").addProperty("active", "ARENA_BASIC");
        ArenaActivity activity = launch(ArenaActivity.class, HOME);
        List<View> buttons = awaitPackageButtons(activity, R.id.arena_packages, 2);
        assertEquals(activity.getString(R.string.package_change), ((TextView) buttons.get(1)).getText().toString());
        buttons.get(1).performClick();
        // Drains the looper so the change dialog is on screen before its title is checked.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The change dialog has its own title, which tells it apart from a plain activation.
        assertTrue(shows(dialog.getWindow().getDecorView(), activity.getString(R.string.arena_package_title_change)));
        confirm();
        // A single confirmed change moves the server's active package straight to ARENA_PREMIUM.
        TestServer.await(() -> "ARENA_PREMIUM".equals(string(digital(HOME, "ARENA"), "active")) && snackbar(activity) != null);
        // The snackbar text is used as the failure message, which shows what was shown.
        assertTrue(snackbar(activity), snackbar(activity).startsWith("Arena Sport Premium"));
    }

    /** Move switched off and on again from its card; switching on opens the dialog that leads to the app. */
    @Test
    public void moveSwitchedOffAndOn() {
        MoveActivity activity = launch(MoveActivity.class, HOME);
        // Deactivating Move hides the credentials card, which the wait below checks.
        awaitView(activity, R.id.move_cards, R.id.contract_card_label).performClick();
        confirm();
        TestServer.await(() -> !digital(HOME, "MOVE").get("active").getAsBoolean()
                && activity.findViewById(R.id.move_credentials_card).getVisibility() == View.GONE);
        // The label is awaited again because the cards are rebuilt after the switch-off.
        awaitView(activity, R.id.move_cards, R.id.contract_card_label).performClick();
        confirm();
        // Switching on leaves an activation dialog, found by its title view, as the latest dialog.
        TestServer.await(() -> digital(HOME, "MOVE").get("active").getAsBoolean()
                && ShadowDialog.getLatestDialog().findViewById(R.id.activation_dialog_title) != null);
        assertEquals(activity.getString(R.string.order_move_dialog_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.activation_dialog_title)).getText().toString());
    }

    /** A Move device removed from its menu frees its place: the count and the slots follow the server. */
    @Test
    public void moveDeviceRemovedFreesItsPlace() {
        MoveActivity activity = launch(MoveActivity.class, HOME);
        // "2/4" is the count text the screen shows for the seeded devices; the test waits for the
        // first load.
        TestServer.await(() -> "2/4".equals(text(activity, R.id.move_devices_count)));
        // The devices container has four child views at this point.
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.move_devices)).getChildCount());
        // findViewById returns the first device_menu found depth-first, which is the first
        // device's menu.
        androidx.appcompat.widget.Toolbar menu = activity.findViewById(R.id.move_devices).findViewById(R.id.device_menu);
        // Triggers the remove menu item directly, without opening the menu.
        menu.getMenu().performIdentifierAction(R.id.device_remove, 0);
        confirm();
        // The count follows the server after removal.
        TestServer.await(() -> "1/4".equals(text(activity, R.id.move_devices_count)));
        assertEquals(1, digital(HOME, "MOVE").getAsJsonArray("devices").size());
        // The remaining device is "mv-2", which shows that the first device was the one removed.
        assertEquals("mv-2", digital(HOME, "MOVE").getAsJsonArray("devices").get(0).getAsJsonObject().get("deviceId").getAsString());
    }

    /** An empty or weak Move password is stopped on the screen, and nothing reaches the server. */
    @Test
    public void movePasswordCheckedBeforeSending() {
        MoveActivity activity = launch(MoveActivity.class, HOME);
        awaitView(activity, R.id.move_credentials_card, R.id.move_password_change).performClick();
        TextView password = activity.findViewById(R.id.move_password);
        com.google.android.material.textfield.TextInputLayout layout = activity.findViewById(R.id.move_password_layout);
        // An empty field is rejected before any request is made.
        password.setText("");
        activity.findViewById(R.id.move_password_save).performClick();
        // String.valueOf turns a null error into "null", so a missing error fails the assertion
        // instead of throwing.
        assertEquals(activity.getString(R.string.mandatory_field), String.valueOf(layout.getError()));
        // A short value that fails the password requirements.
        password.setText("abc");
        activity.findViewById(R.id.move_password_save).performClick();
        // Drains the looper in case the check or the error display is posted.
        idle();
        assertEquals(activity.getString(R.string.invalid_password_requirements), String.valueOf(layout.getError()));
        // The server still holds the seeded password, so neither attempt reached it.
        assertEquals("MoveTv1", string(digital(HOME, "MOVE"), "password"));
        activity.findViewById(R.id.move_password_cancel).performClick();
        // Cancel restores the stored password in the field and leaves edit mode.
        assertEquals("MoveTv1", password.getText().toString());
        assertFalse(password.isEnabled());
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static <T extends Activity> T launch(Class<T> type, String customerId) {
        // Every service screen here reads the customer from the "customerId" extra.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type).putExtra("customerId", customerId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the container holds the view with the given id, and returns that view. */
    private static <V extends View> V awaitView(Activity activity, int container, int id) {
        // isShown also requires every ancestor to be visible, so a view hidden inside a gone
        // container does not satisfy the wait.
        TestServer.await(() -> {
            View c = activity.findViewById(container);
            return c != null && c.findViewById(id) != null && c.findViewById(id).isShown();
        });
        // The generic return type is inferred from the caller, so a wrong target type throws
        // ClassCastException at the call site.
        return activity.findViewById(container).findViewById(id);
    }

    /**
     * Waits for an exact count, so more cards than expected keep the condition false.
     */
    private static List<View> awaitPackageButtons(Activity activity, int container, int count) {
        TestServer.await(() -> packageButtons(activity, container).size() == count);
        return packageButtons(activity, container);
    }

    /** The package cards' buttons under the container, in screen order. */
    private static List<View> packageButtons(Activity activity, int container) {
        // Collects package_card_button views depth-first below the container.
        List<View> out = new ArrayList<>();
        collect(activity.findViewById(container), out, R.id.package_card_button);
        return out;
    }

    /**
     * Pre-order walk: a view is checked before its children and children in index order, so the
     * list follows the view tree order; a null container gives an empty list.
     */
    private static void collect(View view, List<View> out, int id) {
        if (view == null) return;
        // A matching view's own children are still searched below.
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out, id);
        }
    }

    /** The status cards' action labels under the container, in screen order. */
    private static List<View> labels(Activity activity, int container) {
        // Same walk as packageButtons, but for the status cards' contract_card_label views.
        List<View> out = new ArrayList<>();
        collect(activity.findViewById(container), out, R.id.contract_card_label);
        return out;
    }

    /** Whether the view or one below it shows the text. */
    private static boolean shows(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches by its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The text of the snackbar on screen, or null. */
    private static String snackbar(Activity activity) {
        // Searches from the window's decor view, where the snackbar is attached.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Returns null when the view is absent, so await conditions can compare without a null check.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Presses the positive button of the confirmation dialog on screen. */
    private static void confirm() {
        // Drains the looper first so the dialog opened by the previous tap is the latest one.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails at once if the tap opened no dialog.
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains again so the button's handler and the request it starts run.
        idle();
    }

    private static void idle() {
        // Runs every task due on the main looper now, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject customer(String id) {
        // The tests also write to the returned object to set up server-side conditions.
        return TestServer.get().state().customer(id);
    }

    private static JsonObject digital(String customerId, String service) {
        // Returns null when the customer has no entry for that service, so callers fail on first
        // use.
        return customer(customerId).getAsJsonObject("digital").getAsJsonObject(service);
    }

    private static JsonObject contracts(String customerId) {
        // The Safe Net contracts are keyed by contract, so has() and size() check which lines are
        // protected.
        return digital(customerId, "SIGURAN_NET").getAsJsonObject("contracts");
    }

    private static String string(JsonObject o, String key) {
        // Null for a missing key or JSON null; getAsString throws for objects and arrays.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String clipboard() {
        // Reads the application's clipboard, where the screens copy codes.
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes the first item of the primary clip, as text.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String fetch(String url) throws Exception {
        // Opens a real HTTP connection to the URL and reads the status before choosing a stream.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // For status 400 and above the error stream is read, so an error page's body still comes
        // back; the stream is closed by the try.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Linear search over the adapter by customerId; items must be CustomerServiceInfo.
     */
    private static int position(SpinnerAdapter adapter, String customerId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (customerId.equals(((CustomerServiceInfo) adapter.getItem(i)).customerId)) return i;
        }
        // The customer must be in the adapter; the AssertionError names the missing id.
        throw new AssertionError("no customer " + customerId);
    }
}
