/*
 * Robolectric tests for the screens of a mobile line. Each test launches a screen with the intent
 * extras it needs and lets the main looper run. It then clicks and types into the views and checks
 * both the text on screen and the JSON records that TestServer's state holds for the postpaid
 * line, the prepaid line and customer 1000123. session logs in and snapshots those three records
 * before a test, and restore writes the snapshots back into the same objects after it. Waiting
 * goes through TestServer.await for view conditions and awaitSnackbar for messages, while confirm
 * and pick act as the user's taps on dialogs and dropdowns.
 */
package me.mtel.android;

import static me.mtel.android.AuthTest.type;
import static me.mtel.android.OverviewTest.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import me.mtel.android.ui.ListingActivity;
import me.mtel.android.ui.ListingItemActivity;
import me.mtel.android.ui.MobileAddOnsActivity;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.RoamingSettingsActivity;
import me.mtel.android.ui.TariffDetailsActivity;
import me.mtel.android.ui.TariffsActivity;
import me.mtel.android.ui.TopUpActivity;
import me.mtel.android.ui.UsageLimitActivity;
import me.mtel.android.ui.widget.CustomSwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.State;

/**
 * The mobile line's jobs: each screen launched with the extras the mobile overview's
 * buttons pass (NavigationClickListener, ServiceClickListener2), driven on screen against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileLineTest {
    /**
     * The line that line() returns and that most tests edit; its screens print it as 067 111 222.
     */
    private static final String POSTPAID = "38267111222";
    /**
     * The second line: the target of the bill top-up, shown as 068 333 444, and the line the limit
     * screen finds no limit for.
     */
    private static final String PREPAID = "38268333444";

    /**
     * Taken in each session after freshApp, so it belongs to the app state that this test runs
     * against.
     */
    private State state;
    /**
     * Pairs of the live record and a deep copy taken before the test. JUnit 4 builds a new
     * instance for each test method, so this list starts empty every time.
     */
    private final List<JsonObject[]> saved = new ArrayList<>();

    @Before
    public void session() {
        TestServer.get();
        TestServer.freshApp();
        state = TestServer.get().state();
        TestServer.logIn("ana.markovic@example.com");
        // These are the three records the tests here change: the postpaid line, the prepaid line
        // whose balance a top-up raises, and the customer whose charges a bill top-up appends to.
        // The copy is taken before any test edit.
        for (JsonObject record : new JsonObject[] {line(), state.service(PREPAID), state.customer("1000123")}) {
            saved.add(new JsonObject[] {record, record.deepCopy()});
        }
    }

    /** Puts the lines and the customer back as they were, for the tests of other areas. */
    @After
    public void restore() {
        // Each live object is emptied and refilled rather than replaced, so the object that
        // state.service or state.customer handed out keeps its identity and now holds the starting
        // values again.
        for (JsonObject[] pair : saved) {
            // The keys are copied into a new list first, because removing entries while iterating
            // the keySet view itself would fail.
            for (String key : new ArrayList<>(pair[0].keySet())) {
                pair[0].remove(key);
            }
            // Adds back every entry of the snapshot, including any key the test deleted, such as
            // originalTariff.
            pair[1].entrySet().forEach(e -> pair[0].add(e.getKey(), e.getValue()));
        }
    }

    // ---- roaming ------------------------------------------------------------------------

    @Test
    public void roamingSwitchTurnsRoamingOnAndOff() {
        // The starting value is set on the record before the screen loads it, so the expected
        // label does not depend on what the record held before.
        line().addProperty("roaming", false);
        RoamingSettingsActivity roaming = launch(RoamingSettingsActivity.class, "subscriberIdentity", POSTPAID);
        CustomSwitch toggle = roaming.findViewById(R.id.roaming_switch);
        // The screen fills the switch after loading, so the test waits for the label instead of
        // reading isChecked right after launch.
        TestServer.await(() -> text(toggle).equals("Roaming is off"));
        assertFalse(toggle.isChecked());

        // Each click waits for the label to flip before the next one, so the second click starts
        // from the on state.
        toggle.performClick();
        TestServer.await(() -> text(toggle).equals("Roaming is on"));
        // Checks the record itself, not only the switch, to show the change reached the line.
        assertTrue(line().get("roaming").getAsBoolean());
        awaitSnackbar(roaming, "Roaming is now on.");

        toggle.performClick();
        TestServer.await(() -> text(toggle).equals("Roaming is off"));
        assertFalse(line().get("roaming").getAsBoolean());
    }

    @Test
    public void refusedRoamingChangePutsTheSwitchBackAndSaysWhy() {
        line().addProperty("roaming", false);
        // A suspended line is what makes the change refused here; the snackbar text checked below
        // is that refusal's message.
        line().addProperty("status", "SUSPENDED");
        RoamingSettingsActivity roaming = launch(RoamingSettingsActivity.class, "subscriberIdentity", POSTPAID);
        CustomSwitch toggle = roaming.findViewById(R.id.roaming_switch);
        TestServer.await(() -> text(toggle).equals("Roaming is off"));
        toggle.performClick();
        awaitSnackbar(roaming, "Usluga nije aktivna");
        // After the refusal the switch is back to off and still enabled, so the user can try
        // again.
        assertFalse(toggle.isChecked());
        assertTrue(toggle.isEnabled());
        assertFalse(line().get("roaming").getAsBoolean());
    }

    // ---- tariffs ------------------------------------------------------------------------

    @Test
    public void pickedTariffIsConfirmedOnItsDetailsScreenAndReplacesTheCurrentOne() {
        line().addProperty("tariff", "T_POST_M");
        // With the key gone, the record carries only the tariff set on the line above.
        line().remove("originalTariff");
        TariffsActivity tariffs = launch(TariffsActivity.class, "phoneNumber", POSTPAID);
        TextView current = tariffs.findViewById(R.id.tariffs_current_name);
        TestServer.await(() -> text(current).equals("Postpaid M"));
        RecyclerView list = tariffs.findViewById(R.id.tariffs_list);
        // The list holds two tariffs; Postpaid L and Postpaid S are both found in it below, while
        // the current one is Postpaid M.
        assertEquals(2, list.getAdapter().getItemCount());

        View large = row(list, v -> text(v.findViewById(R.id.tariff_name)).equals("Postpaid L"));
        // Only the start is checked, so the price text may carry more after the euro amount.
        assertTrue(text(large.findViewById(R.id.tariff_price)).startsWith("24.90 €"));
        large.findViewById(R.id.tariff_card).performClick();
        // The card starts the details screen for a result. Robolectric does not launch it, so the
        // test takes the intent and launches the details screen itself.
        Intent open = shadowOf(tariffs).getNextStartedActivityForResult().intent;
        TariffDetailsActivity details = launch(TariffDetailsActivity.class, open);
        assertEquals("Postpaid L", text(details.findViewById(R.id.tariff_details_name)));
        assertEquals(3, ((ViewGroup) details.findViewById(R.id.tariff_details_features)).getChildCount());

        details.findViewById(R.id.tariff_details_button).performClick();
        // The confirmation dialog comes from the details screen, and confirming it finishes that
        // screen with RESULT_OK.
        confirm("The line will switch to the Postpaid L tariff.");
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Robolectric does not hand the result back on its own. receiveResult delivers the details
        // screen's result intent to the tariffs screen, and the change follows from that.
        shadowOf(tariffs).receiveResult(open, Activity.RESULT_OK, shadowOf(details).getResultIntent());

        // The current name changes only once the result has been handled and the change accepted.
        TestServer.await(() -> text(current).equals("Postpaid L"));
        assertEquals("T_POST_L", line().get("tariff").getAsString());
        awaitSnackbar(tariffs, "The tariff change was accepted.");
    }

    @Test
    public void refusedTariffChangeFromTheListKeepsTheTariffAndUnlocksTheCards() {
        line().addProperty("tariff", "T_POST_M");
        line().addProperty("status", "SUSPENDED");
        TariffsActivity tariffs = launch(TariffsActivity.class, "phoneNumber", POSTPAID);
        RecyclerView list = tariffs.findViewById(R.id.tariffs_list);
        // The refused case waits only for the list, since the rows' own change buttons are what it
        // drives.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Pick a tariff to see its details or to switch to it.",
                text(tariffs.findViewById(R.id.tariff_info_text)));
        View small = row(list, v -> text(v.findViewById(R.id.tariff_name)).equals("Postpaid S"));
        // The row's own button asks for confirmation on the list screen, without opening the
        // details screen.
        small.findViewById(R.id.tariff_change_button).performClick();
        confirm("Switch this line to the Postpaid S tariff?");

        awaitSnackbar(tariffs, "Usluga nije aktivna");
        assertEquals("T_POST_M", line().get("tariff").getAsString());
        // The row is looked up again because the list may rebind after the refusal, and the
        // earlier view could by then show another tariff.
        View again = row(list, v -> text(v.findViewById(R.id.tariff_name)).equals("Postpaid S"));
        // The card's button is enabled again after the refused request.
        assertTrue(again.findViewById(R.id.tariff_change_button).isEnabled());
        assertEquals("Postpaid M", text(tariffs.findViewById(R.id.tariffs_current_name)));
    }

    // ---- mobile add-ons -----------------------------------------------------------------

    @Test
    public void addOnIsTurnedOnAndOffFromItsCategoryPage() {
        // An empty list of add-ons means Net 5 GB is offered, and the count on the record can go
        // from 0 to 1.
        line().add("addons", new JsonArray());
        MobileAddOnsActivity addOns = launch(MobileAddOnsActivity.class, "phoneNumber", POSTPAID);
        TabLayout tabs = addOns.findViewById(R.id.addons_tabs);
        // Three tabs are the categories. Page 1 is the one with zones and page 2 lists 100 minuta,
        // as the next test shows.
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("Internet", tabs.getTabAt(0).getText().toString());

        // Only offer rows carry addon_name. Other rows return null from findViewById, and
        // text(null) would throw, so the null check comes first.
        View net = row(page(addOns), v -> v.findViewById(R.id.addon_name) != null
                && text(v.findViewById(R.id.addon_name)).equals("Net 5 GB"));
        net.findViewById(R.id.addon_activate_button).performClick();
        confirm("The add-on is turned on right away and its price is charged to your bill.");
        // Waits on the record rather than the screen, since the snackbar and the active row follow
        // later.
        TestServer.await(() -> state.service(POSTPAID).getAsJsonArray("addons").size() == 1);
        assertEquals("ADD_NET_5", line().getAsJsonArray("addons").get(0).getAsJsonObject().get("id").getAsString());
        awaitSnackbar(addOns, "The add-on is on.");

        // The active row shows up only after the page reloads, so awaitRow looks the page up again
        // on each try.
        View active = awaitRow(addOns, v -> v.findViewById(R.id.active_addon_name) != null
                && text(v.findViewById(R.id.active_addon_name)).equals("Net 5 GB"));
        active.findViewById(R.id.active_addon_action_button).performClick();
        confirm("The add-on stops at once and its remaining units are lost.");
        TestServer.await(() -> line().getAsJsonArray("addons").size() == 0);
        awaitSnackbar(addOns, "The add-on is off.");
    }

    @Test
    public void addOnRulesOnThePages() {
        // The line starts with one add-on, ADD_MIN_100, active since today.
        line().add("addons", new JsonArray());
        JsonObject minutes = new JsonObject();
        minutes.addProperty("id", "ADD_MIN_100");
        minutes.addProperty("since", LocalDate.now().toString());
        line().getAsJsonArray("addons").add(minutes);
        MobileAddOnsActivity addOns = launch(MobileAddOnsActivity.class, "phoneNumber", POSTPAID);
        TabLayout tabs = addOns.findViewById(R.id.addons_tabs);
        TestServer.await(() -> tabs.getTabCount() == 3);

        // An add-on the server reports as active meanwhile: turning it on again is refused.
        View net = row(page(addOns), v -> v.findViewById(R.id.addon_name) != null
                && text(v.findViewById(R.id.addon_name)).equals("Net 10 GB"));
        // This one is added to the record after the page is drawn. The screen still offers it, but
        // the record already lists it as active when the request arrives.
        JsonObject already = new JsonObject();
        already.addProperty("id", "ADD_NET_10");
        already.addProperty("since", LocalDate.now().toString());
        line().getAsJsonArray("addons").add(already);
        net.findViewById(R.id.addon_activate_button).performClick();
        confirm("The add-on is turned on right away and its price is charged to your bill.");
        awaitSnackbar(addOns, "Dodatak je već aktivan");
        // After the refusal the button is enabled again, and the record still holds exactly the
        // two entries, with no duplicate.
        assertTrue(net.findViewById(R.id.addon_activate_button).isEnabled());
        assertEquals(2, line().getAsJsonArray("addons").size());

        // An active add-on that cannot be cancelled offers no button to turn it off.
        ((ViewPager2) addOns.findViewById(R.id.addons_pager)).setCurrentItem(2, false);
        View active = awaitRow(addOns, v -> v.findViewById(R.id.active_addon_name) != null
                && text(v.findViewById(R.id.active_addon_name)).equals("100 minuta"));
        // The row for an add-on that can't be cancelled keeps its action button GONE.
        assertEquals(View.GONE, active.findViewById(R.id.active_addon_action_button).getVisibility());

        // A category with zones shows the first zone's add-ons, and picking another zone shows its own.
        ((ViewPager2) addOns.findViewById(R.id.addons_pager)).setCurrentItem(1, false);
        // The dropdown row is the one carrying addon_subcategory_dropdown; it starts on the EU
        // zone.
        View zones = awaitRow(addOns, v -> v.findViewById(R.id.addon_subcategory_dropdown) != null);
        TextView zone = zones.findViewById(R.id.addon_subcategory_dropdown);
        assertEquals("EU", text(zone));
        awaitRow(addOns, v -> v.findViewById(R.id.addon_name) != null
                && text(v.findViewById(R.id.addon_name)).equals("Roming EU 2 GB"));
        // Entry 1 of the zone adapter is the second zone, whose add-ons replace the EU ones on the
        // page.
        pick(zone, 1);
        awaitRow(addOns, v -> v.findViewById(R.id.addon_name) != null
                && text(v.findViewById(R.id.addon_name)).equals("Roming Region 1 GB"));
    }

    // ---- top-up charged to the bill -----------------------------------------------------

    @Test
    public void prepaidNumberIsToppedUpOnThisLinesBill() {
        // Read before the launch, so the check below can compare the change against it.
        double before = state.service(PREPAID).get("balance").getAsDouble();
        // The promo extra holds HTML tags. The screen shows the text without them, as the next
        // assertion checks.
        TopUpActivity topUp = launch(TopUpActivity.class, "phoneNumber", POSTPAID,
                "tpUpPromoMessage", "<b>2 GB</b> free with every top-up");
        assertEquals("2 GB free with every top-up", text(topUp.findViewById(R.id.topup_promo_text)));
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.topup_promo_text).getVisibility());
        // The bill option's label carries the postpaid number in its spaced display form.
        assertEquals("Charge it to the bill of: 067 111 222", text(topUp.findViewById(R.id.radioBuyBalance)));

        topUp.findViewById(R.id.radioBuyBalance).performClick();
        // Picking the bill option lowers the top of the range from 50 to 20 € (compare the start
        // of the next test).
        assertEquals("Amount from 3 to 20 €", helper(topUp, R.id.topup_amount_layout));
        type(topUp, R.id.topup_phone_input, "068 333 444");
        type(topUp, R.id.topup_amount_input, "10");
        topUp.findViewById(R.id.topup_button).performClick();
        // The dialog prints the amount with two decimals: the typed 10 becomes 10.00 €.
        confirm("Top up 068 333 444 with 10.00 €, charged to your bill?");

        awaitSnackbar(topUp, "The top-up was charged to your bill.");
        // The balance must rise by exactly the amount; the 0.001 delta only absorbs double
        // rounding.
        assertEquals(before + 10, state.service(PREPAID).get("balance").getAsDouble(), 0.001);
        assertEquals(Activity.RESULT_OK, shadowOf(topUp).getResultCode());
        JsonArray charges = state.customer("1000123").getAsJsonArray("charges");
        // The newest charge names the topped-up number in its raw 382… form, not in the spaced
        // form that was typed.
        assertEquals("Dopuna za " + PREPAID, charges.get(charges.size() - 1).getAsJsonObject().get("what").getAsString());
    }

    @Test
    public void topUpFormChecksTheNumberAndTheAmountOfEachOption() {
        double before = state.service(PREPAID).get("balance").getAsDouble();
        TopUpActivity topUp = launch(TopUpActivity.class, "phoneNumber", POSTPAID);
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.topup_subtitle).getVisibility());
        // Without the promo extra the promo text stays hidden.
        assertEquals(View.GONE, topUp.findViewById(R.id.topup_promo_text).getVisibility());
        assertEquals("Amount from 3 to 50 €", helper(topUp, R.id.topup_amount_layout));

        // Submitting the empty form marks both fields before anything else is checked.
        topUp.findViewById(R.id.topup_button).performClick();
        assertEquals("Enter a value.", error(topUp, R.id.topup_phone_layout));
        assertEquals("Enter a value.", error(topUp, R.id.topup_amount_layout));

        topUp.findViewById(R.id.radioBuyBalance).performClick();
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.topup_bill_note).getVisibility());
        // 020 555 001 is not a mobile number, and 25 is above the bill option's 20 € cap, so both
        // fields fail at once.
        type(topUp, R.id.topup_phone_input, "020 555 001");
        type(topUp, R.id.topup_amount_input, "25");
        topUp.findViewById(R.id.topup_button).performClick();
        assertEquals("Enter a mobile number, e.g. 065 123 456.", error(topUp, R.id.topup_phone_layout));
        assertEquals("Enter an amount from 3 to 20 €.", error(topUp, R.id.topup_amount_layout));
        // Failing validation opens no confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // By card the same 25 € is allowed: the payment screen gets the number and the amount.
        topUp.findViewById(R.id.topup_radio_card).performClick();
        assertEquals(View.GONE, topUp.findViewById(R.id.topup_bill_note).getVisibility());
        type(topUp, R.id.topup_phone_input, "068 333 444");
        topUp.findViewById(R.id.topup_button).performClick();
        // The card path opens PaymentChooseActivity for a result with no dialog. The number goes
        // in the invoices extra in raw form and the amount as a double.
        Intent pay = shadowOf(topUp).getNextStartedActivityForResult().intent;
        assertEquals(PaymentChooseActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("topUp", pay.getStringExtra("type"));
        assertEquals(PREPAID, pay.getStringExtra("invoices"));
        assertEquals(25.0, pay.getDoubleExtra("amount", 0), 0.0);
        // Nothing is paid yet on the card path, so the balance must not move at all.
        assertEquals(before, state.service(PREPAID).get("balance").getAsDouble(), 0.0);
    }

    @Test
    public void topUpOfANumberThatIsNotPrepaidIsRefusedAndNothingIsCharged() {
        JsonArray charges = state.customer("1000123").getAsJsonArray("charges");
        // The customer may have no charges array yet, so null counts as zero both before and
        // after.
        int chargesBefore = charges == null ? 0 : charges.size();
        TopUpActivity topUp = launch(TopUpActivity.class, "phoneNumber", POSTPAID);
        topUp.findViewById(R.id.radioBuyBalance).performClick();
        // The record store does not know this number as a prepaid line, so the top-up is refused
        // after confirmation.
        type(topUp, R.id.topup_phone_input, "067 888 999");
        type(topUp, R.id.topup_amount_input, "5");
        topUp.findViewById(R.id.topup_button).performClick();
        confirm("Top up 067 888 999 with 5.00 €, charged to your bill?");

        awaitSnackbar(topUp, "Broj nije pripejd korisnik mreže");
        charges = state.customer("1000123").getAsJsonArray("charges");
        assertEquals(chargesBefore, charges == null ? 0 : charges.size());
        // After the refusal the form is usable again: the button is enabled and the progress
        // indicator is hidden.
        assertTrue(topUp.findViewById(R.id.topup_button).isEnabled());
        assertEquals(View.GONE, topUp.findViewById(R.id.topup_progress).getVisibility());
    }

    // ---- spending limit -----------------------------------------------------------------

    @Test
    public void newSpendingLimitIsSavedAndShown() {
        // The current limit is fixed at 30, so the screen's first value is known.
        line().getAsJsonObject("limit").addProperty("current", 30);
        UsageLimitActivity limit = launch(UsageLimitActivity.class, "subscriberIdentity", POSTPAID);
        TextView current = limit.findViewById(R.id.usage_limit_current_value);
        TestServer.await(() -> text(current).equals("30.00 €"));
        // The range text comes from the line's limit and bounds what the input accepts.
        assertEquals("Allowed range: 10.00 € - 200.00 €", text(limit.findViewById(R.id.usage_limit_range_text)));

        type(limit, R.id.usage_limit_input, "50");
        limit.findViewById(R.id.usage_limit_button).performClick();
        TestServer.await(() -> text(current).equals("50.00 €"));
        // The record stores the new limit as a whole number, 50.
        assertEquals(50, line().getAsJsonObject("limit").get("current").getAsInt());
        awaitSnackbar(limit, "Limit uspje\u0161no promijenjen");
    }

    @Test
    public void spendingLimitMustBeWithinTheRange() {
        line().getAsJsonObject("limit").addProperty("current", 30);
        UsageLimitActivity limit = launch(UsageLimitActivity.class, "subscriberIdentity", POSTPAID);
        TextView current = limit.findViewById(R.id.usage_limit_current_value);
        TestServer.await(() -> text(current).equals("30.00 €"));
        View save = limit.findViewById(R.id.usage_limit_button);

        // An empty field gives the required error before any range check.
        save.performClick();
        assertEquals("This field is required.", error(limit, R.id.usage_limit_input_layout));
        // 9 and 201 sit one step outside 10–200 and get the same message. The bounds are
        // inclusive, since 200 is accepted below.
        for (String outside : new String[] {"9", "201"}) {
            type(limit, R.id.usage_limit_input, outside);
            save.performClick();
            assertEquals("The limit must be within 10.00 € - 200.00 €.", error(limit, R.id.usage_limit_input_layout));
        }
        // Idling lets any work the refused clicks might have posted run, before the record is
        // checked to still hold 30.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(30, line().getAsJsonObject("limit").get("current").getAsInt());

        type(limit, R.id.usage_limit_input, "200");
        save.performClick();
        // A valid value clears the earlier range error.
        assertNull(error(limit, R.id.usage_limit_input_layout));
        TestServer.await(() -> text(current).equals("200.00 €"));
        assertEquals(200, line().getAsJsonObject("limit").get("current").getAsInt());
    }

    @Test
    public void lineWithoutALimitShowsTheErrorCard() {
        // The prepaid line has no limit to show, so the screen puts an inline message into its
        // container instead.
        UsageLimitActivity limit = launch(UsageLimitActivity.class, "subscriberIdentity", PREPAID);
        ViewGroup container = limit.findViewById(R.id.usage_limit_container);
        // The inline message is added into the container after loading, so the test waits for it
        // to exist before reading its title.
        TestServer.await(() -> container.findViewById(R.id.inline_message) != null);
        // Once the message is shown, both the limit card and the progress indicator are hidden.
        assertEquals("Action not performed", text(container.findViewById(R.id.inline_message_title)));
        assertEquals(View.GONE, limit.findViewById(R.id.usage_limit_card).getVisibility());
        assertEquals(View.GONE, limit.findViewById(R.id.usage_limit_progress).getVisibility());
    }

    @Test
    public void expiredSessionSendsTheUserToLogIn() {
        // The stored token becomes "expired" and the holder's cached field is nulled, so only the
        // expired stored value is left.
        prefs.PreferencesHolder.sharedPreferences.edit().putString("accessToken", "expired").commit();
        prefs.PreferencesHolder.accessToken = null;
        // A new session's event stream, as logout leaves it: screens of earlier tests, still
        // listening on the old one, can't take this session's 401.
        app.network.ApiServices.mutableEvents = kotlinx.coroutines.channels.ChannelKt.Channel(
                1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, null);
        UsageLimitActivity limit = launch(UsageLimitActivity.class, "subscriberIdentity", POSTPAID);
        // The array lets the lambda store its result. getNextStartedActivity removes the intent it
        // returns, so the first non-null one has to be kept.
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(limit).getNextStartedActivity()) != null);
        assertEquals(me.mtel.android.ui.LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Being sent to log in also clears the loggedIn flag.
        assertFalse(prefs.PreferencesHolder.sharedPreferences.getBoolean("loggedIn", false));
    }

    // ---- call listing behind an SMS code ------------------------------------------------

    @Test
    public void listingOpensWithTheSmsCodeAndShowsAnEntrysDetails() {
        // Day 10 exists in every month, so setting the day after minusMonths(1) never fails.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        line().add("listing", listing(lastMonth));
        // The postpaid extra is passed as a Boolean, which launch turns into a boolean extra.
        ListingActivity listing = launch(ListingActivity.class, "phoneNumber", POSTPAID, "postpaid", true);
        View verify = listing.findViewById(R.id.listing_verify_sheet);
        TestServer.await(() -> verify.getVisibility() == View.VISIBLE);
        // The verify sheet names the line in its spaced form.
        assertTrue(text(listing.findViewById(R.id.listing_verify_message)).contains("067 111 222"));

        TextView button = listing.findViewById(R.id.listing_verify_button);
        assertEquals("Send code", text(button));
        // The first click sends the code, and the button turns into Confirm code. Only then does
        // lastCode hold the code made for this number.
        button.performClick();
        TestServer.await(() -> text(button).equals("Confirm code"));
        type(listing, R.id.listing_code_input, TestServer.get().lastCode(POSTPAID));
        button.performClick();

        RecyclerView list = listing.findViewById(R.id.listing_list);
        // The list is loaded once the adapter reports three items, and the verify sheet is gone by
        // then.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, verify.getVisibility());
        View call = row(list, v -> v.findViewById(R.id.listing_entry_target) != null
                && text(v.findViewById(R.id.listing_entry_target)).equals("38269123456"));
        // The call's price 0.30 is printed with two decimals and the euro sign.
        assertEquals("0.30 €", text(call.findViewById(R.id.listing_entry_price)));

        call.performClick();
        // The entry starts ListingItemActivity with a plain startActivity, so
        // getNextStartedActivity yields its intent.
        Intent open = shadowOf(listing).getNextStartedActivity();
        ListingItemActivity item = launch(ListingItemActivity.class, open);
        assertEquals("38269123456", text(item.findViewById(R.id.listing_item_title)));
        assertEquals("0.30 €", text(item.findViewById(R.id.listing_item_subtitle)));
        // The details screen shows four rows for one entry.
        assertEquals(4, ((ViewGroup) item.findViewById(R.id.listing_item_rows)).getChildCount());
    }

    @Test
    public void prepaidListingRefusesAWrongCodeAndFiltersByTypeAndCharge() {
        // The prepaid line gets its own entries dated today.
        state.service(PREPAID).add("listing", listing(LocalDate.now()));
        ListingActivity listing = launch(ListingActivity.class, "phoneNumber", PREPAID, "postpaid", false);
        TextView button = listing.findViewById(R.id.listing_verify_button);
        TestServer.await(() -> text(button).equals("Send code"));
        button.performClick();
        TestServer.await(() -> text(button).equals("Confirm code"));
        String code = TestServer.get().lastCode(PREPAID);

        button.performClick();
        assertEquals("This field is required.", error(listing, R.id.listing_code_layout));
        // The wrong code is chosen to differ from the real one: if the real code is 000000 the
        // test types 111111, otherwise 000000.
        type(listing, R.id.listing_code_input, code.equals("000000") ? "111111" : "000000");
        button.performClick();
        awaitSnackbar(listing, "Pogrešan ili istekao SMS kod");
        // A wrong code keeps the verify sheet open, so the user can type it again.
        assertEquals(View.VISIBLE, listing.findViewById(R.id.listing_verify_sheet).getVisibility());

        type(listing, R.id.listing_code_input, code);
        button.performClick();
        RecyclerView list = listing.findViewById(R.id.listing_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);

        TextView category = listing.findViewById(R.id.listing_category_dropdown);
        // Picks the SMS category by its index in ListingActivity.categories; the list then shrinks
        // to two items, and the SMS to 38268000111 is among them.
        pick(category, ListingActivity.categories.indexOf("SMS"));
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, v -> v.findViewById(R.id.listing_entry_target) != null
                && text(v.findViewById(R.id.listing_entry_target)).equals("38268000111"));

        // Entry 0 puts the category filter back before the price-only checkbox is tried. The list
        // again has two items, with the charged call among them.
        pick(category, 0);
        listing.<android.widget.CheckBox>findViewById(R.id.listing_price_only_checkbox).setChecked(true);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, v -> v.findViewById(R.id.listing_entry_target) != null
                && text(v.findViewById(R.id.listing_entry_target)).equals("38269123456"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonObject line() {
        // Reads the postpaid record from state on every call, so it returns whatever object state
        // holds at that moment.
        return state.service(POSTPAID);
    }

    /**
     * extras alternate key and value, and each value must be a Boolean or a String. For example,
     * ("phoneNumber", POSTPAID, "postpaid", true) gives a String extra and a boolean extra. An odd
     * count or another value type throws.
     */
    private static <T extends Activity> T launch(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) value);
            } else {
                intent.putExtra((String) extras[i], (String) value);
            }
        }
        return launch(type, intent);
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the screen through create, start and resume. Idling then runs what those
        // steps posted to the main looper before the screen is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Two calls and an SMS on the given day: one call is charged 0.30 €. */
    private static JsonArray listing(LocalDate day) {
        // The call lasts 180 s and costs 0.30; the SMS is one unit and costs nothing.
        JsonArray entries = new JsonArray();
        entries.add(entry(day, "38269123456", "Poziv", 180, "s", 0.30));
        entries.add(entry(day, "38268000111", "SMS", 1, "SMS", 0.0));
        return entries;
    }

    private static JsonObject entry(LocalDate day, String target, String type, int amount, String unit, double price) {
        JsonObject e = new JsonObject();
        e.addProperty("date", day.toString());
        e.addProperty("target", target);
        e.addProperty("trafficType", type);
        // The same network name goes on every entry.
        e.addProperty("network", "Mati\u010dna mre\u017ea");
        e.addProperty("amount", amount);
        e.addProperty("unit", unit);
        e.addProperty("price", price);
        return e;
    }

    /** Clicks the positive button of the dialog on screen, after checking its message. */
    private static void confirm(String message) {
        // The latest dialog must be an AppCompat AlertDialog, or the cast fails; with no dialog at
        // all, assertNotNull fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(message, text(dialog.findViewById(android.R.id.message)));
        // After the click, idling runs what the button's handler posted, such as starting the
        // request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the dropdown's entry at the position: its text and the item click a tap on it delivers. */
    private static void pick(TextView dropdown, int position) {
        // setText with false fills the field without running the dropdown's filtering.
        android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) dropdown;
        field.setText(field.getAdapter().getItem(position).toString(), false);
        // No popup is tapped, so the item click listener is called directly, with position as both
        // position and id. Its parent argument is null.
        field.getOnItemClickListener().onItemClick(null, field, position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String helper(Activity activity, int layoutId) {
        // Returns null when there is no helper text, unlike text(), which gives "".
        CharSequence helper = ((TextInputLayout) activity.findViewById(layoutId)).getHelperText();
        return helper == null ? null : helper.toString();
    }

    private static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    /** The laid-out row of the list that matches. */
    private static View row(RecyclerView list, Predicate<View> match) {
        // Idling first lets pending adapter updates get laid out. Only attached children are
        // searched, so a row outside the laid-out area is not found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (match.test(list.getChildAt(i))) {
                return list.getChildAt(i);
            }
        }
        // An AssertionError is what awaitRow catches in order to retry.
        throw new AssertionError("no such row among " + list.getChildCount());
    }

    /** The add-on list of the add-ons screen's current page. */
    private static RecyclerView page(MobileAddOnsActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.addons_pager);
        // The first child of ViewPager2 is its inner RecyclerView; each of its items is a page,
        // and each page is itself a RecyclerView.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The holder is null while the current page is not bound yet. assertNotNull then throws an
        // AssertionError, which awaitRow treats as "not yet".
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        assertNotNull(holder);
        return (RecyclerView) holder.itemView;
    }

    private static View awaitRow(MobileAddOnsActivity activity, Predicate<View> match) {
        View[] found = new View[1];
        // Retries until both the current page and a matching row exist. Any other exception is not
        // caught and ends the wait.
        TestServer.await(() -> {
            try {
                found[0] = row(page(activity), match);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        return found[0];
    }

    private static String text(View view) {
        CharSequence text = ((TextView) view).getText();
        // A null text gives "", so the equals checks in the await conditions never hit null.
        return text == null ? "" : text.toString();
    }

    /**
     * Waits for the screen's snackbar to read so. The looper's clock moves on meanwhile: a
     * snackbar a screen of an earlier test still shows must time out and animate away first.
     */
    private static void awaitSnackbar(Activity activity, String expected) {
        // The wait is bounded by ten seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!expected.equals(snackbar(activity))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("snackbar: expected <" + expected + "> but was <" + snackbar(activity) + ">");
            }
            // Each round moves the looper clock on by 100 ms so timed UI work progresses, and the
            // short real sleep leaves time for work done off the main thread.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
