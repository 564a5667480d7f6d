package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
 * The mobile line's jobs (area E): each screen launched with the extras the mobile overview's
 * buttons pass (NavigationClickListener, ServiceClickListener2), driven on screen against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileLineTest {
    private static final String POSTPAID = "38267111222";
    private static final String PREPAID = "38268333444";

    private State state;

    @Before
    public void session() {
        state = TestServer.get().state();
        TestServer.logIn("ana.markovic@example.com");
    }

    // ---- J-OVM1 roaming ------------------------------------------------------------------------

    @Test
    public void roamingSwitchTurnsRoamingOnAndOff() {
        line().addProperty("roaming", false);
        RoamingSettingsActivity roaming = launch(RoamingSettingsActivity.class, "subscriberIdentity", POSTPAID);
        CustomSwitch toggle = roaming.findViewById(R.id.roaming_switch);
        TestServer.await(() -> text(toggle).equals("Roaming is off"));
        assertFalse(toggle.isChecked());

        toggle.performClick();
        TestServer.await(() -> text(toggle).equals("Roaming is on"));
        assertTrue(line().get("roaming").getAsBoolean());
        awaitSnackbar(roaming, "Roaming is now on.");

        toggle.performClick();
        TestServer.await(() -> text(toggle).equals("Roaming is off"));
        assertFalse(line().get("roaming").getAsBoolean());
    }

    @Test
    public void refusedRoamingChangePutsTheSwitchBackAndSaysWhy() {
        line().addProperty("roaming", false);
        line().addProperty("status", "SUSPENDED");
        try {
            RoamingSettingsActivity roaming = launch(RoamingSettingsActivity.class, "subscriberIdentity", POSTPAID);
            CustomSwitch toggle = roaming.findViewById(R.id.roaming_switch);
            TestServer.await(() -> text(toggle).equals("Roaming is off"));
            toggle.performClick();
            System.out.println("DBG after click checked=" + toggle.isChecked());
            awaitSnackbar(roaming, "Usluga nije aktivna");
            System.out.println("DBG after fail checked=" + toggle.isChecked() + " enabled=" + toggle.isEnabled());
            assertFalse(toggle.isChecked());
            assertTrue(toggle.isEnabled());
            assertFalse(line().get("roaming").getAsBoolean());
        } finally {
            line().addProperty("status", "ACTIVE");
        }
    }

    // ---- J-OVM2 tariffs ------------------------------------------------------------------------

    @Test
    public void pickedTariffIsConfirmedOnItsDetailsScreenAndReplacesTheCurrentOne() {
        line().addProperty("tariff", "T_POST_M");
        line().remove("originalTariff");
        TariffsActivity tariffs = launch(TariffsActivity.class, "phoneNumber", POSTPAID);
        TextView current = tariffs.findViewById(R.id.tariffs_current_name);
        TestServer.await(() -> text(current).equals("Postpaid M"));
        RecyclerView list = tariffs.findViewById(R.id.tariffs_list);
        assertEquals(2, list.getAdapter().getItemCount());

        View large = row(list, v -> text(v.findViewById(R.id.tariff_name)).equals("Postpaid L"));
        assertTrue(text(large.findViewById(R.id.tariff_price)).startsWith("24.90 €"));
        large.findViewById(R.id.tariff_card).performClick();
        Intent open = shadowOf(tariffs).getNextStartedActivityForResult().intent;
        TariffDetailsActivity details = launch(TariffDetailsActivity.class, open);
        assertEquals("Postpaid L", text(details.findViewById(R.id.tariff_details_name)));
        assertEquals(3, ((ViewGroup) details.findViewById(R.id.tariff_details_features)).getChildCount());

        details.findViewById(R.id.tariff_details_button).performClick();
        confirm("The line will switch to the Postpaid L tariff.");
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        shadowOf(tariffs).receiveResult(open, Activity.RESULT_OK, shadowOf(details).getResultIntent());

        TestServer.await(() -> text(current).equals("Postpaid L"));
        assertEquals("T_POST_L", line().get("tariff").getAsString());
        awaitSnackbar(tariffs, "The tariff change was accepted.");
    }

    // ---- J-OVM3 mobile add-ons -----------------------------------------------------------------

    @Test
    public void addOnIsTurnedOnAndOffFromItsCategoryPage() {
        line().add("addons", new JsonArray());
        MobileAddOnsActivity addOns = launch(MobileAddOnsActivity.class, "phoneNumber", POSTPAID);
        TabLayout tabs = addOns.findViewById(R.id.addons_tabs);
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("Internet", tabs.getTabAt(0).getText().toString());

        View net = row(page(addOns), v -> v.findViewById(R.id.addon_name) != null
                && text(v.findViewById(R.id.addon_name)).equals("Net 5 GB"));
        net.findViewById(R.id.addon_activate_button).performClick();
        confirm("The add-on is turned on right away and its price is charged to your bill.");
        TestServer.await(() -> state.service(POSTPAID).getAsJsonArray("addons").size() == 1);
        assertEquals("ADD_NET_5", line().getAsJsonArray("addons").get(0).getAsJsonObject().get("id").getAsString());
        awaitSnackbar(addOns, "The add-on is on.");

        View active = awaitRow(addOns, v -> v.findViewById(R.id.active_addon_name) != null
                && text(v.findViewById(R.id.active_addon_name)).equals("Net 5 GB"));
        active.findViewById(R.id.active_addon_action_button).performClick();
        confirm("The add-on stops at once and its remaining units are lost.");
        TestServer.await(() -> line().getAsJsonArray("addons").size() == 0);
        awaitSnackbar(addOns, "The add-on is off.");
    }

    // ---- J-OVM4 top-up charged to the bill -----------------------------------------------------

    @Test
    public void prepaidNumberIsToppedUpOnThisLinesBill() {
        double before = state.service(PREPAID).get("balance").getAsDouble();
        TopUpActivity topUp = launch(TopUpActivity.class, "phoneNumber", POSTPAID,
                "tpUpPromoMessage", "<b>2 GB</b> free with every top-up");
        assertEquals("2 GB free with every top-up", text(topUp.findViewById(R.id.topup_promo_text)));
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.topup_promo_text).getVisibility());
        assertEquals("Charge it to the bill of: 067 111 222", text(topUp.findViewById(R.id.radioBuyBalance)));

        topUp.findViewById(R.id.radioBuyBalance).performClick();
        assertEquals("Amount from 3 to 20 €", helper(topUp, R.id.topup_amount_layout));
        type(topUp, R.id.topup_phone_input, "068 333 444");
        type(topUp, R.id.topup_amount_input, "10");
        topUp.findViewById(R.id.topup_button).performClick();
        confirm("Top up 068 333 444 with 10.00 €, charged to your bill?");

        awaitSnackbar(topUp, "The top-up was charged to your bill.");
        assertEquals(before + 10, state.service(PREPAID).get("balance").getAsDouble(), 0.001);
        assertEquals(Activity.RESULT_OK, shadowOf(topUp).getResultCode());
        JsonArray charges = state.customer("1000123").getAsJsonArray("charges");
        assertEquals("Dopuna za " + PREPAID, charges.get(charges.size() - 1).getAsJsonObject().get("what").getAsString());
    }

    // ---- J-OVM6 spending limit -----------------------------------------------------------------

    @Test
    public void newSpendingLimitIsSavedAndShown() {
        line().getAsJsonObject("limit").addProperty("current", 30);
        UsageLimitActivity limit = launch(UsageLimitActivity.class, "subscriberIdentity", POSTPAID);
        TextView current = limit.findViewById(R.id.usage_limit_current_value);
        TestServer.await(() -> text(current).equals("30.00 €"));
        assertEquals("Allowed range: 10.00 € - 200.00 €", text(limit.findViewById(R.id.usage_limit_range_text)));

        type(limit, R.id.usage_limit_input, "50");
        limit.findViewById(R.id.usage_limit_button).performClick();
        TestServer.await(() -> text(current).equals("50.00 €"));
        assertEquals(50, line().getAsJsonObject("limit").get("current").getAsInt());
        awaitSnackbar(limit, "Limit uspje\u0161no promijenjen");
    }

    // ---- J-OVM7 call listing behind an SMS code ------------------------------------------------

    @Test
    public void listingOpensWithTheSmsCodeAndShowsAnEntrysDetails() {
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        line().add("listing", listing(lastMonth));
        ListingActivity listing = launch(ListingActivity.class, "phoneNumber", POSTPAID, "postpaid", true);
        View verify = listing.findViewById(R.id.listing_verify_sheet);
        TestServer.await(() -> verify.getVisibility() == View.VISIBLE);
        assertTrue(text(listing.findViewById(R.id.listing_verify_message)).contains("067 111 222"));

        TextView button = listing.findViewById(R.id.listing_verify_button);
        assertEquals("Send code", text(button));
        button.performClick();
        TestServer.await(() -> text(button).equals("Confirm code"));
        type(listing, R.id.listing_code_input, TestServer.get().lastCode(POSTPAID));
        button.performClick();

        RecyclerView list = listing.findViewById(R.id.listing_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, verify.getVisibility());
        View call = row(list, v -> v.findViewById(R.id.listing_entry_target) != null
                && text(v.findViewById(R.id.listing_entry_target)).equals("38269123456"));
        assertEquals("0.30 €", text(call.findViewById(R.id.listing_entry_price)));

        call.performClick();
        Intent open = shadowOf(listing).getNextStartedActivity();
        ListingItemActivity item = launch(ListingItemActivity.class, open);
        assertEquals("38269123456", text(item.findViewById(R.id.listing_item_title)));
        assertEquals("0.30 €", text(item.findViewById(R.id.listing_item_subtitle)));
        assertEquals(4, ((ViewGroup) item.findViewById(R.id.listing_item_rows)).getChildCount());
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonObject line() {
        return state.service(POSTPAID);
    }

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
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Two calls and an SMS on the given day: one call is charged 0.30 €. */
    private static JsonArray listing(LocalDate day) {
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
        e.addProperty("network", "Mre\u017ea m:tel");
        e.addProperty("amount", amount);
        e.addProperty("unit", unit);
        e.addProperty("price", price);
        return e;
    }

    /** Clicks the positive button of the dialog on screen, after checking its message. */
    private static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(message, text(dialog.findViewById(android.R.id.message)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static String helper(Activity activity, int layoutId) {
        CharSequence helper = ((TextInputLayout) activity.findViewById(layoutId)).getHelperText();
        return helper == null ? null : helper.toString();
    }

    private static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    /** The laid-out row of the list that matches. */
    private static View row(RecyclerView list, Predicate<View> match) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (match.test(list.getChildAt(i))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no such row among " + list.getChildCount());
    }

    /** The add-on list of the add-ons screen's current page. */
    private static RecyclerView page(MobileAddOnsActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.addons_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        assertNotNull(holder);
        return (RecyclerView) holder.itemView;
    }

    private static View awaitRow(MobileAddOnsActivity activity, Predicate<View> match) {
        View[] found = new View[1];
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
        return text == null ? "" : text.toString();
    }

    private static void awaitSnackbar(Activity activity, String expected) {
        try {
            TestServer.await(() -> expected.equals(snackbar(activity)));
        } catch (AssertionError e) {
            throw new AssertionError("snackbar: expected <" + expected + "> but was <" + snackbar(activity) + ">", e);
        }
    }

    /** The text of the snackbar the screen shows last, or null. */
    private static String snackbar(Activity activity) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == com.google.android.material.R.id.snackbar_text, found);
        return found.isEmpty() ? null : text(found.get(found.size() - 1));
    }

    private static void collect(View view, Predicate<View> match, List<View> into) {
        if (match.test(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), match, into);
            }
        }
    }
}
