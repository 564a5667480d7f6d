/*
 * Drives MainActivity, and the screens it starts, under Robolectric against TestServer, checking
 * the overview each stored service selection shows along with its cards, dialogs and started
 * screens. Each test stores a service type and id in preferences through start and waits with
 * TestServer.await for a title, text or server value to change. Views are then read back through
 * the recursive collect helpers. Tests that edit the server's JSON state restore the values they
 * changed in a finally block. Picture loads go through a client whose DNS lookups fail, except in
 * the one test that installs its own.
 */
package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.overview.OverviewMobileFragment;
import app.overview.OverviewNetFragment;
import app.overview.OverviewTelFragment;
import app.overview.TvOverviewFragment;
import app.services.ServiceType;
import coil.Coil;
import coil.ImageLoader;
import me.mtel.android.ui.ListingActivity;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.MobileAddOnsActivity;
import me.mtel.android.ui.PersonalizedOffersActivity;
import me.mtel.android.ui.RoamingSettingsActivity;
import me.mtel.android.ui.ServiceChooseActivity;
import me.mtel.android.ui.TariffsActivity;
import me.mtel.android.ui.TopUpActivity;
import me.mtel.android.ui.TvAddOnsActivity;
import me.mtel.android.ui.TvChannelsActivity;
import me.mtel.android.ui.UsageLimitActivity;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferencesHolder;
import stubs.State;

/**
 * The service overview jobs: choosing the shown service, the overviews of a
 * mobile, fixed-line, internet and TV service with their cards and buttons, personalized offers,
 * the device menus, and the TV add-ons and channels, from MainActivity against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {
    /**
     * Ids of the user's services, as stored under selectedServiceId. For the mobile lines, the
     * title checks expect the number in local form, e.g. 38267111222 is shown as 067 111 222.
     */
    private static final String POSTPAID = "38267111222";
    private static final String PREPAID = "38268333444";
    private static final String TV = "TV-55001";
    private static final String NET = "NET-55002";
    private static final String TEL = "TEL-020555001";

    /**
     * The server's live JSON data. Tests read it to check what a request changed and edit it to
     * set up a case.
     */
    private State state;

    /**
     * Runs before each test in a fixed order: the server, a fresh app, the state handle, then the
     * log-in. This way every MainActivity opens already signed in as the same user.
     */
    @Before
    public void session() {
        TestServer.get();
        TestServer.freshApp();
        state = TestServer.get().state();
        TestServer.logIn("ana.markovic@example.com");
        // Pictures (banners, offers, channel logos) have no server here: their loads fail at once.
        OkHttpClient offline = new OkHttpClient.Builder().dns(host -> {
            throw new UnknownHostException(host);
        }).build();
        // Coil is given a factory, so the loader with the failing client is built when Coil first
        // needs one.
        Coil.setImageLoader(() -> new ImageLoader.Builder(RuntimeEnvironment.getApplication()).okHttpClient(offline).build());
    }

    // ---- the overview of the stored service ----------------------------------------------

    @Test
    public void mobileOverviewShowsTheStoredLinesUsageContractAddOnsAndInstalments() {
        // start stores the POSTPAID selection, so MainActivity opens that line's overview.
        MainActivity main = start(ServiceType.POSTPAID, POSTPAID);
        OverviewMobileFragment overview = (OverviewMobileFragment) shown(main);
        // The formatted number appears in the title once the line's details have loaded, so
        // waiting for it keeps the card reads below from seeing empty views.
        TestServer.await(() -> "067 111 222".equals(title(main)));
        View root = overview.requireView();

        assertEquals("Postpaid M", text(root, R.id.mobile_description));
        List<String> usage = texts(root.findViewById(R.id.mobile_usage_list), R.id.resource_usage_text);
        // Usage rows in list order, each as "used / total". The decimal comma in 12,4 is part of
        // the expected text, while prices elsewhere use a dot.
        assertEquals(List.of("12,4 / 20 GB", "710 / 1000 min"), usage);
        assertEquals("Contract obligation until", text(root, R.id.mobile_contract_title));
        assertTrue(visible(root, R.id.mobile_tariff_card));
        assertTrue(texts(root.findViewById(R.id.mobile_active_addons_list), R.id.active_addon_name).contains("Roming EU 2 GB"));
        // Exactly one bill card is expected, and its detail is the month shown as 9/24.
        assertEquals(List.of("9/24"), texts(root.findViewById(R.id.mobile_bills_list), R.id.card_detail));
        assertEquals(List.of("Protect the line from suspension for 2.00 € a month."),
                texts(root, R.id.protection_card_message));
        // The postpaid line's debt arrives after the details: the bills the stand-in holds unpaid.
        TestServer.await(() -> visible(root, R.id.mobile_subtitle));
        // debt sums the unpaid part of each of the customer's bills in the server state, so this
        // expectation follows whatever bills that customer holds.
        assertEquals("Balance: " + debt("1000123"), text(root, R.id.mobile_subtitle));
    }

    @Test
    public void eachServiceTypeGetsItsOwnOverview() {
        // A prepaid line shares the mobile overview, but it shows credit instead of a balance and
        // has no tariff card.
        MainActivity prepaid = start(ServiceType.PREPAID, PREPAID);
        View mobile = shown(prepaid).requireView();
        TestServer.await(() -> "068 333 444".equals(title(prepaid)));
        // Only the start of the subtitle is checked, because a validity date follows the credit on
        // the next line.
        assertTrue(text(mobile, R.id.mobile_subtitle).startsWith("Credit: 7.40 €\nValid until: "));
        assertFalse(visible(mobile, R.id.mobile_tariff_card));
        assertTrue(visible(mobile, R.id.mobile_line_buttons));

        // Each start builds a new MainActivity; the stored type alone decides which fragment lands
        // in main_container.
        MainActivity tv = start(ServiceType.TV, TV);
        assertTrue(shown(tv) instanceof TvOverviewFragment);
        TestServer.await(() -> "IPTV".equals(title(tv)));
        View tvRoot = shown(tv).requireView();
        assertEquals(List.of("Set-top box dnevna", "Set-top box spavaća"), texts(tvRoot.findViewById(R.id.tv_devices_list), R.id.device_name));
        assertEquals(List.of("Sport paket"), texts(tvRoot.findViewById(R.id.tv_addons_list), R.id.tv_addon_active_name));
        assertEquals("Contract obligation ended", text(tvRoot, R.id.tv_contract_title));

        MainActivity net = start(ServiceType.NET, NET);
        assertTrue(shown(net) instanceof OverviewNetFragment);
        TestServer.await(() -> "Optika 100".equals(title(net)));

        MainActivity tel = start(ServiceType.TEL, TEL);
        assertTrue(shown(tel) instanceof OverviewTelFragment);
        // The fixed-line title is not compared with a value; any non-null title shows the overview
        // has loaded.
        TestServer.await(() -> title(tel) != null);
    }

    @Test
    public void mobileOverviewButtonsOpenTheLinesScreens() {
        MainActivity main = start(ServiceType.POSTPAID, POSTPAID);
        TestServer.await(() -> "067 111 222".equals(title(main)));
        View root = shown(main).requireView();

        root.findViewById(R.id.mobile_tariff_card).performClick();
        // getNextStartedActivity removes the oldest plain start from Robolectric's queue, so each
        // click is checked right after it happens.
        assertStarted(shadowOf(main).getNextStartedActivity(), TariffsActivity.class, "phoneNumber", POSTPAID);
        root.findViewById(R.id.mobile_listing_card).performClick();
        Intent listing = shadowOf(main).getNextStartedActivity();
        assertStarted(listing, ListingActivity.class, "phoneNumber", POSTPAID);
        // The listing screen is also told whether the line is postpaid, through a boolean extra.
        assertTrue(listing.getBooleanExtra("postpaid", false));

        // "Manage your line" lists the line's other screens.
        String[] screens = {"Roaming", "Tariffs", "Add-ons", "Top up", "Call listing", "Spending limit"};
        root.findViewById(R.id.mobile_manage_card).performClick();
        AlertDialog chooser = latestDialog();
        // The count check keeps the chooser from holding extra entries beyond the six named.
        assertEquals(screens.length, chooser.getListView().getCount());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], chooser.getListView().getAdapter().getItem(i).toString());
        }
        pick(chooser, 0);
        // The roaming screen receives the number under subscriberIdentity, not phoneNumber.
        assertStarted(shadowOf(main).getNextStartedActivity(), RoamingSettingsActivity.class, "subscriberIdentity", POSTPAID);
        root.findViewById(R.id.mobile_manage_card).performClick();
        pick(latestDialog(), 2);
        // Add-ons and Top up are started for a result, so their intents sit in the for-result
        // queue rather than the plain one.
        assertStarted(shadowOf(main).getNextStartedActivityForResult().intent, MobileAddOnsActivity.class, "phoneNumber", POSTPAID);
        root.findViewById(R.id.mobile_manage_card).performClick();
        pick(latestDialog(), 3);
        assertStarted(shadowOf(main).getNextStartedActivityForResult().intent, TopUpActivity.class, "phoneNumber", POSTPAID);
        root.findViewById(R.id.mobile_manage_card).performClick();
        pick(latestDialog(), 5);
        assertStarted(shadowOf(main).getNextStartedActivity(), UsageLimitActivity.class, "subscriberIdentity", POSTPAID);
    }

    @Test
    public void aTopUpThatReturnsOkReloadsTheOverview() {
        // Keeps the prepaid line's balance so the finally block can put it back.
        JsonObject line = state.service(PREPAID);
        double balance = line.get("balance").getAsDouble();
        try {
            MainActivity main = start(ServiceType.PREPAID, PREPAID);
            TestServer.await(() -> "068 333 444".equals(title(main)));
            View root = shown(main).requireView();
            List<String> usage = texts(root.findViewById(R.id.mobile_usage_list), R.id.resource_usage_text);
            root.findViewById(R.id.mobile_manage_card).performClick();
            pick(latestDialog(), 3);
            // The top-up intent is kept, because the result below must be delivered for this same
            // intent.
            Intent topUp = shadowOf(main).getNextStartedActivityForResult().intent;
            assertStarted(topUp, TopUpActivity.class, "phoneNumber", PREPAID);

            // The server's balance is raised before the result arrives, so the reload reads the
            // new value: 7.40 + 15 = 22.40, the credit awaited below.
            line.addProperty("balance", balance + 15);
            // Returning RESULT_OK from the top-up screen is what makes the overview load the line
            // again.
            shadowOf(main).receiveResult(topUp, Activity.RESULT_OK, null);
            TestServer.await(() -> text(root, R.id.mobile_subtitle).startsWith("Credit: 22.40 €"));
            // After the reload the usage rows match those read before, so the list was rebuilt
            // with the same lines.
            assertEquals(usage, texts(root.findViewById(R.id.mobile_usage_list), R.id.resource_usage_text));
        } finally {
            line.addProperty("balance", balance);
        }
    }

    // ---- choose the shown service --------------------------------------------------------

    @Test
    public void chooserSwitchesTheOverviewToThePickedService() {
        MainActivity main = start(ServiceType.POSTPAID, POSTPAID);
        TestServer.await(() -> "067 111 222".equals(title(main)));
        // The menu action starts the chooser for a result. Robolectric does not launch it, so the
        // test builds it from that intent.
        shadowOf(main).clickMenuItem(R.id.action_choose_service);
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ServiceChooseActivity.class.getName(), next.getComponent().getClassName());

        ServiceChooseActivity chooser = Robolectric.buildActivity(ServiceChooseActivity.class, next).setup().get();
        RecyclerView list = chooser.findViewById(R.id.service_choose_list);
        // The rows come from the server, so the wait lasts until the adapter exists and holds at
        // least one item.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no child rows until it is measured and laid out, and row only
        // searches laid-out children.
        layout(list);
        View tvRow = row(list, "IPTV");
        tvRow.performClick();
        // Runs the work the click queued, which stores the choice and notifies MainActivity.
        idle();

        // The choice is kept under the same two keys that start writes: the ServiceType ordinal
        // and the service id.
        assertEquals(ServiceType.TV.ordinal(), PreferencesHolder.sharedPreferences.getInt("selectedServiceType", -1));
        assertEquals(TV, PreferencesHolder.sharedPreferences.getString("selectedServiceId", null));
        // The already running main activity swaps its fragment to the TV overview without being
        // rebuilt.
        TestServer.await(() -> shown(main) instanceof TvOverviewFragment);
        TestServer.await(() -> "IPTV".equals(title(main)));
    }

    // ---- reactivate an idle line ---------------------------------------------------------

    @Test
    public void idleLineIsReactivatedFromItsOverview() {
        try {
            // The internet line starts ON_HOLD, which the overview shows as an idle line with an
            // inline message.
            MainActivity main = start(ServiceType.NET, NET);
            TestServer.await(() -> "Optika 100".equals(title(main)));
            View root = shown(main).requireView();
            assertEquals("This line is idle", text(root, R.id.inline_message_title));
            root.findViewById(R.id.inline_message_button).performClick();
            // The inline button asks for confirmation; confirm presses the positive button and
            // drains the looper.
            confirm();
            // Success is checked first on the server's status, then on the snackbar text.
            TestServer.await(() -> "ACTIVE".equals(str(state.service(NET), "status")));
            TestServer.await(() -> "The line is active again.".equals(snackbar(main)));
        } finally {
            // Puts the line back ON_HOLD, the value the reactivation changed.
            state.service(NET).addProperty("status", "ON_HOLD");
        }
    }

    // ---- buy suspension protection -------------------------------------------------------

    @Test
    public void suspensionProtectionIsBoughtFromTheMobileAndInternetOverviews() {
        // The charge counts are taken before any purchase, so the assertions and the cleanup
        // measure only what this test adds.
        JsonObject line = state.service(POSTPAID);
        int charges = charges(POSTPAID).size();
        int netCharges = charges(NET).size();
        try {
            MainActivity main = start(ServiceType.POSTPAID, POSTPAID);
            buyProtection(main, "067 111 222", "2.00");
            // "protected" is absent until the purchase, so the key is checked before it is read.
            TestServer.await(() -> line.has("protected") && line.get("protected").getAsBoolean());
            TestServer.await(() -> "Suspension protection bought.".equals(snackbar(main)));
            assertEquals(charges + 1, charges(POSTPAID).size());
            // The new charge sits at index charges, the first slot past the old count, and carries
            // the 2.00 price the dialog quoted.
            assertEquals(2.0, charges(POSTPAID).get(charges).getAsJsonObject().get("amount").getAsDouble(), 0.001);

            // The internet overview buys it through its own action.
            buyProtection(start(ServiceType.NET, NET), "Optika 100", "2.50");
            TestServer.await(() -> state.service(NET).has("protected"));
            // Buying protection does not change the idle line's status; it stays ON_HOLD.
            assertEquals("ON_HOLD", str(state.service(NET), "status"));
        } finally {
            line.remove("protected");
            state.service(NET).remove("protected");
            // Removing at the old count again and again drops only the entries this test added,
            // however many there were.
            while (charges(POSTPAID).size() > charges) {
                charges(POSTPAID).remove(charges);
            }
            while (charges(NET).size() > netCharges) {
                charges(NET).remove(netCharges);
            }
        }
    }

    /** Waits for the overview titled title, taps "buy" on its protection card and confirms the price. */
    private static void buyProtection(MainActivity main, String title, String price) {
        // Each caller passes the title that marks its overview as loaded, so the card is looked up
        // only after the details have arrived.
        TestServer.await(() -> title.equals(title(main)));
        shown(main).requireView().findViewById(R.id.protection_card_buy).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("Buy suspension protection for " + price + " €? The amount is added to your bill.", message(dialog));
        // The positive button sends the purchase; callers then wait on the server state and the
        // snackbar.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // ---- lift a suspension for a price ---------------------------------------------------

    @Test
    public void suspendedLineIsUnsuspendedForItsPrice() {
        try {
            // The fixed line starts BLOCKED, which the overview shows as a suspended status card.
            MainActivity main = start(ServiceType.TEL, TEL);
            TestServer.await(() -> title(main) != null);
            View root = shown(main).requireView();
            assertEquals("Line suspended", text(root, R.id.status_card_title));
            // The status card's second button is the action that lifts the suspension.
            root.findViewById(R.id.status_card_second_button).performClick();
            AlertDialog dialog = latestDialog();
            // The confirmation quotes the 5.00 price before anything is sent.
            assertEquals("Lift the suspension for 5.00 €? The amount is added to your bill.", message(dialog));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestServer.await(() -> "ACTIVE".equals(str(state.service(TEL), "status")));
            TestServer.await(() -> "The suspension is lifted.".equals(snackbar(main)));
        } finally {
            // Puts the line back to BLOCKED after the unsuspension made it ACTIVE.
            state.service(TEL).addProperty("status", "BLOCKED");
        }
    }

    // ---- personalized offers ------------------------------------------------------------

    @Test
    public void personalizedOfferIsTakenFromTheOverviewBanner() {
        // offer throws an AssertionError if the server holds no offer with this code, so a missing
        // offer fails early.
        JsonObject offer = offer("OFF-NET10");
        try {
            MainActivity main = start(ServiceType.POSTPAID, POSTPAID);
            TestServer.await(() -> "067 111 222".equals(title(main)));
            View banner = shown(main).requireView().findViewById(R.id.mobile_banner_personalized);
            assertEquals("Ponuda za Vas", text(banner, R.id.title));
            banner.findViewById(R.id.action).performClick();
            Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(PersonalizedOffersActivity.class.getName(), next.getComponent().getClassName());
            // The banner passes the customer of the shown line, the same customer whose debt the
            // mobile test computes.
            assertEquals("1000123", next.getStringExtra("customerId"));

            PersonalizedOffersActivity offers = Robolectric.buildActivity(PersonalizedOffersActivity.class, next).setup().get();
            ViewGroup list = offers.findViewById(R.id.offers_list);
            // The first row's button gets its click listener some time after the row appears, so
            // the wait covers the row count, the label and the listener.
            TestServer.await(() -> list.getChildCount() == 2 && "Use offer".equals(text(list.getChildAt(0), R.id.offer_use_button))
                    && list.getChildAt(0).findViewById(R.id.offer_use_button).hasOnClickListeners());
            list.getChildAt(0).findViewById(R.id.offer_use_button).performClick();
            // Taking the offer finishes the screen; the result code then shows whether it reported
            // success.
            TestServer.await(offers::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(offers).getResultCode());
            // Acceptance shows in two places: a flag on the offer and the add-on on the postpaid
            // line.
            assertTrue(offer.get("accepted").getAsBoolean());
            assertTrue(hasAddOn(POSTPAID, "ADD_NET_10"));
        } finally {
            // Clearing the flag and the add-on leaves the offer untaken and the line without the
            // extra add-on.
            offer.remove("accepted");
            removeAddOn(POSTPAID, "ADD_NET_10");
        }
    }

    @Test
    public void shownOfferIsTakenOnlyAfterItsNameIsConfirmed() throws Exception {
        JsonObject offer = offer("OFF-NET10");
        // The offer pictures load this time: a small PNG for every picture address.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 4×4 RGB image encoded as PNG, served as the body of every picture request.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        // The interceptor answers each request itself with 200 and the PNG, so no request leaves
        // the process.
        OkHttpClient pictures = new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.create(png.toByteArray(), okhttp3.MediaType.get("image/png"))).build()).build();
        // Hardware bitmaps cannot be drawn on a software Canvas, and the test draws the picture by
        // hand below, so hardware bitmaps are turned off.
        Coil.setImageLoader(() -> new ImageLoader.Builder(RuntimeEnvironment.getApplication()).okHttpClient(pictures)
                .allowHardware(false).build());
        try {
            // The offers screen is built straight from an intent carrying the customer id, without
            // MainActivity.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalizedOffersActivity.class).putExtra("customerId", "1000123");
            PersonalizedOffersActivity offers = Robolectric.buildActivity(PersonalizedOffersActivity.class, intent).setup().get();
            ViewGroup list = offers.findViewById(R.id.offers_list);
            // The first row's picture fades in (the second offer has none, so its row is armed at once);
            // coil reports the success once the fade has been drawn to its end.
            TestServer.await(() -> list.getChildCount() == 2
                    && ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.offer_image)).getDrawable() != null);
            // Moves the main looper's clock 200 ms forward, so the fade's time has passed before
            // the drawable is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.offer_image)).getDrawable()
                    .draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
            // Runs the work queued once the load has finished, which arms the first row's button.
            idle();
            list.getChildAt(0).findViewById(R.id.offer_use_button).performClick();
            AlertDialog dialog = latestDialog();
            assertEquals("Activate the add-on Net 10 GB -40%?", message(dialog));
            // At this point only the dialog is open; neither the offer nor the line has changed
            // yet.
            assertFalse(offer.has("accepted") || hasAddOn(POSTPAID, "ADD_NET_10"));
            assertEquals("Use offer", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The screen finishes only after the confirmed offer has been taken.
            TestServer.await(offers::isFinishing);
            assertTrue(offer.get("accepted").getAsBoolean());
            assertTrue(hasAddOn(POSTPAID, "ADD_NET_10"));
        } finally {
            offer.remove("accepted");
            removeAddOn(POSTPAID, "ADD_NET_10");
        }
    }

    // ---- the device menu -------------------------------------------------------------

    @Test
    public void setTopBoxIsRestartedFromItsMenu() {
        // Device 0 is the first card in the devices list, the order the TV overview test expects.
        MainActivity main = tvOverview();
        menu(main, 0, R.id.device_restart);
        // The server marks the device with lastRestart; only its presence is checked, not its
        // value.
        TestServer.await(() -> device(0).has("lastRestart"));
        TestServer.await(() -> "Device restart requested".equals(snackbar(main)));
    }

    @Test
    public void setTopBoxCardIsTestedFromItsMenu() {
        MainActivity main = tvOverview();
        // The card test goes to the second device, so the request must reach the device at index
        // 1.
        menu(main, 1, R.id.device_test_card);
        TestServer.await(() -> device(1).has("lastCardTest"));
        TestServer.await(() -> "TV card test started".equals(snackbar(main)));
    }

    @Test
    public void setTopBoxPinIsChangedThroughTheDialog() {
        try {
            MainActivity main = tvOverview();
            menu(main, 0, R.id.device_change_pin);
            // type enters the new PIN and presses the dialog's positive button.
            type(latestDialog(), "4321");
            TestServer.await(() -> "4321".equals(str(device(0), "pin")));
            TestServer.await(() -> "Device PIN changed".equals(snackbar(main)));
        } finally {
            // Puts back the PIN 0000, which the validation test also expects to find.
            device(0).addProperty("pin", "0000");
        }
    }

    @Test
    public void setTopBoxIsRenamedThroughTheDialog() {
        try {
            MainActivity main = tvOverview();
            menu(main, 1, R.id.device_change_name);
            AlertDialog dialog = latestDialog();
            // The rename dialog opens filled with the device's current name.
            assertEquals("Set-top box spavaća", input(dialog).getEditText().getText().toString());
            type(dialog, "Dječja soba");
            TestServer.await(() -> "Dječja soba".equals(str(device(1), "name")));
            // The card is taken after the rename request; waiting on its text shows the list was
            // redrawn with the new name.
            View card = card(main, 1);
            TestServer.await(() -> "Dječja soba".equals(text(card, R.id.device_name)));
        } finally {
            // Restores the name that the overview tests expect on device 1.
            device(1).addProperty("name", "Set-top box spavaća");
        }
    }

    // ---- TV add-ons on and off -----------------------------------------------------------

    @Test
    public void tvAddOnIsActivatedAndDeactivated() {
        try {
            MainActivity main = tvOverview();
            shown(main).requireView().findViewById(R.id.tv_addons_card).performClick();
            Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(TvAddOnsActivity.class.getName(), next.getComponent().getClassName());
            // The TV add-ons screen receives the service id under the extra key "id".
            assertEquals(TV, next.getStringExtra("id"));

            TvAddOnsActivity addOns = Robolectric.buildActivity(TvAddOnsActivity.class, next).setup().get();
            ViewGroup available = addOns.findViewById(R.id.tv_addons_available_list);
            // The server offers two add-ons this service does not hold yet.
            TestServer.await(() -> available.getChildCount() == 2);
            assertEquals(List.of("Film paket", "Dječiji paket"), texts(available, R.id.tv_addon_available_name));
            available.getChildAt(0).findViewById(R.id.tv_addon_available_activate_button).performClick();
            // Activating asks for confirmation first; the positive button sends the request.
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestServer.await(() -> hasAddOn(TV, "TV_FILM"));
            ViewGroup active = addOns.findViewById(R.id.tv_addons_active_list);
            TestServer.await(() -> texts(active, R.id.tv_addon_active_name).contains("Film paket"));
            // The screen sets RESULT_OK after a change, so whoever started it can see that
            // something changed.
            assertEquals(Activity.RESULT_OK, shadowOf(addOns).getResultCode());

            // child finds the row by its name, so the check does not rely on where the new add-on
            // lands in the list.
            View film = child(active, R.id.tv_addon_active_name, "Film paket");
            film.findViewById(R.id.tv_addon_active_deactivate_button).performClick();
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestServer.await(() -> !hasAddOn(TV, "TV_FILM"));
            TestServer.await(() -> !texts(active, R.id.tv_addon_active_name).contains("Film paket"));
        } finally {
            // Removes the add-on even if deactivation failed, so a failed run does not leave it on
            // the service.
            removeAddOn(TV, "TV_FILM");
        }
    }

    // ---- a TV package's channels ---------------------------------------------------------

    @Test
    public void packageChannelsAreListedByCategory() {
        MainActivity main = tvOverview();
        // isShown needs the button and every ancestor to be visible, so the TV overview must show
        // the button, not just hold it.
        assertTrue(shown(main).requireView().findViewById(R.id.tv_channels_button).isShown());
        shown(main).requireView().findViewById(R.id.tv_channels_button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TvChannelsActivity.class.getName(), next.getComponent().getClassName());

        TvChannelsActivity channels = Robolectric.buildActivity(TvChannelsActivity.class, next).setup().get();
        TabLayout tabs = channels.findViewById(R.id.tv_channels_tabs);
        // The package's channels fall into two categories, so the tab count shows they have
        // loaded.
        TestServer.await(() -> tabs.getTabCount() == 2);
        assertEquals("Informativni", tabs.getTabAt(0).getText().toString());
        RecyclerView grid = channels.findViewById(R.id.tv_channels_list);
        // The grid is laid out before reading, because rows exist only after layout.
        layout(grid);
        assertTrue(texts(grid, R.id.channel_name).contains("RTCG 1"));

        // Selecting the second tab swaps the grid to that category; idle and layout run again
        // before the rows are read.
        tabs.getTabAt(1).select();
        idle();
        layout(grid);
        assertTrue(texts(grid, R.id.channel_name).contains("Nova M"));
        assertFalse(texts(grid, R.id.channel_name).contains("RTCG 1"));
    }

    // ---- rules and error paths -----------------------------------------------------------------

    @Test
    public void devicePinAndNameMistakesAreCaughtOnScreen() {
        MainActivity main = tvOverview();
        menu(main, 0, R.id.device_change_pin);
        AlertDialog pin = latestDialog();
        type(pin, "12");
        // String.valueOf turns a missing error into "null", so a missing message fails with a
        // readable mismatch instead of a NullPointerException.
        assertEquals("The PIN has at least 4 digits", String.valueOf(input(pin).getError()));
        // A rejected value keeps the dialog open instead of sending anything.
        assertTrue(pin.isShowing());
        // An empty PIN hits the required-field rule, which replaces the length message.
        type(pin, "");
        assertEquals("This field is required.", String.valueOf(input(pin).getError()));
        pin.dismiss();

        menu(main, 0, R.id.device_change_name);
        AlertDialog name = latestDialog();
        type(name, "");
        assertEquals("This field is required.", String.valueOf(input(name).getError()));
        assertTrue(name.isShowing());
        // The looper is drained before the server data is read, so any request the dialogs had
        // queued would already have landed; the device keeps its PIN and name.
        idle();
        assertEquals("0000", str(device(0), "pin"));
        assertEquals("Set-top box dnevna", str(device(0), "name"));
    }

    @Test
    public void refusedDeviceRequestShowsTheServersReason() {
        // With its card flag off, the server refuses the card test and replies with a reason,
        // which the snackbar shows as it stands.
        device(0).addProperty("card", false);
        try {
            MainActivity main = tvOverview();
            menu(main, 0, R.id.device_test_card);
            TestServer.await(() -> "Uređaj nema TV karticu".equals(snackbar(main)));
            // A refused request leaves no lastCardTest mark on the device.
            assertFalse(device(0).has("lastCardTest"));
            // The card's menu is back once the request has ended.
            assertEquals(View.VISIBLE, card(main, 0).findViewById(R.id.device_menu).getVisibility());
        } finally {
            device(0).addProperty("card", true);
        }
    }

    @Test
    public void unsuspendRefusedByTheServerSaysSo() {
        try {
            MainActivity main = start(ServiceType.TEL, TEL);
            TestServer.await(() -> title(main) != null);
            // The line was unblocked elsewhere after the overview loaded.
            state.service(TEL).addProperty("status", "ACTIVE");
            shown(main).requireView().findViewById(R.id.status_card_second_button).performClick();
            // The confirmation still goes through; only the server's reply differs from the
            // suspended case.
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestServer.await(() -> "The suspension could not be lifted.".equals(snackbar(main)));
        } finally {
            state.service(TEL).addProperty("status", "BLOCKED");
        }
    }

    @Test
    public void overviewOfAServiceTheUserDoesNotHoldOffersARetry() {
        // This number is not among the user's services, so no overview loads.
        MainActivity main = start(ServiceType.POSTPAID, "38267888999");
        TestServer.await(() -> snackbar(main) != null);
        // No title is set, because the details never arrived.
        assertNull(title(main));
        assertTrue(hasAction(main));
    }

    @Test
    public void overviewWithAnExpiredSessionReturnsToTheLogInScreen() {
        // The stored token is replaced and the in-memory one cleared, leaving only the "expired"
        // value for the app to send.
        PreferencesHolder.sharedPreferences.edit().putString("accessToken", "expired").commit();
        PreferencesHolder.accessToken = null;
        MainActivity main = start(ServiceType.POSTPAID, POSTPAID);
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals.
        TestServer.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(me.mtel.android.ui.LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The expired session also clears the loggedIn flag, not just the screen.
        assertFalse(PreferencesHolder.sharedPreferences.getBoolean("loggedIn", false));
        assertNull(title(main));
    }

    @Test
    public void pickingTheShownServiceAgainKeepsTheStoredChoice() {
        // The selection is stored first, so the chooser opens with POSTPAID as the shown service.
        start(ServiceType.POSTPAID, POSTPAID);
        // The chooser is built without an intent, unlike the chooser test that takes it from
        // MainActivity.
        ServiceChooseActivity chooser = Robolectric.buildActivity(ServiceChooseActivity.class).setup().get();
        RecyclerView list = chooser.findViewById(R.id.service_choose_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        // The already stored line is picked again; the keys must keep the same type and id.
        row(list, "067 111 222").performClick();
        idle();
        assertEquals(ServiceType.POSTPAID.ordinal(), PreferencesHolder.sharedPreferences.getInt("selectedServiceType", -1));
        assertEquals(POSTPAID, PreferencesHolder.sharedPreferences.getString("selectedServiceId", null));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static MainActivity start(ServiceType type, String id) {
        // commit writes synchronously, so the selection is on disk before MainActivity is created
        // and reads it.
        PreferencesHolder.sharedPreferences.edit().putInt("selectedServiceType", type.ordinal())
                .putString("selectedServiceId", id).commit();
        // setup drives the activity through create, start and resume; idle then runs what those
        // steps queued on the main looper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Opens the TV overview and waits for its title, so the device and add-on views exist before a
     * test touches them.
     */
    private MainActivity tvOverview() {
        MainActivity main = start(ServiceType.TV, TV);
        TestServer.await(() -> "IPTV".equals(title(main)));
        return main;
    }

    private static Fragment shown(MainActivity main) {
        // The overview is whatever fragment main_container holds, or null while none is attached.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static View card(MainActivity main, int index) {
        ViewGroup devices = shown(main).requireView().findViewById(R.id.tv_devices_list);
        // Cards follow the order of the devices list; getChildAt returns null for an index past
        // the end.
        return devices.getChildAt(index);
    }

    private static void menu(MainActivity main, int device, int item) {
        Toolbar toolbar = card(main, device).findViewById(R.id.device_menu);
        // performIdentifierAction returns false when the menu has no item with that id, which
        // fails the assertion instead of silently doing nothing.
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
        idle();
    }

    private JsonObject device(int index) {
        // Devices are indexed in the server's order, the same order the overview lists their cards
        // in the tests.
        return state.service(TV).getAsJsonArray("devices").get(index).getAsJsonObject();
    }

    private JsonObject offer(String code) {
        // Linear scan by code; the first match wins.
        for (JsonElement o : state.offers()) {
            if (code.equals(str(o.getAsJsonObject(), "code"))) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no offer " + code);
    }

    private boolean hasAddOn(String service, String id) {
        // Looks in the service's addons array by id; a missing or non-matching id gives false.
        for (JsonElement a : state.service(service).getAsJsonArray("addons")) {
            if (id.equals(str(a.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    private void removeAddOn(String service, String id) {
        // asList is a view of the JsonArray, so removeIf edits the server's add-on list in place;
        // an absent id changes nothing.
        state.service(service).getAsJsonArray("addons").asList().removeIf(a -> id.equals(str(a.getAsJsonObject(), "id")));
    }

    /** The charges the stand-in put on the bill of the service's customer. */
    private com.google.gson.JsonArray charges(String service) {
        // The service's customerId leads to its customer. If the customer has no charges yet, an
        // empty array is stored on it, so callers can count and index it.
        JsonObject customer = state.customer(str(state.service(service), "customerId"));
        if (!customer.has("charges")) {
            customer.add("charges", new com.google.gson.JsonArray());
        }
        return customer.getAsJsonArray("charges");
    }

    /** What the customer owes on unpaid bills, as the overview shows it. */
    private String debt(String customerId) {
        // Each bill adds amount minus paid; a 30.00 bill with 10.00 paid adds 20.00, and a fully
        // paid one adds 0. Locale.ROOT keeps the dot decimal, giving "20.00 €".
        double sum = 0;
        for (JsonElement b : state.customer(customerId).getAsJsonArray("bills")) {
            sum += b.getAsJsonObject().get("amount").getAsDouble() - b.getAsJsonObject().get("paid").getAsDouble();
        }
        return String.format(java.util.Locale.ROOT, "%.2f €", sum);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key and a JSON null both give null.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static AlertDialog latestDialog() {
        // Drains the looper first, so a dialog opened by queued work is already showing. The cast
        // fails if the latest dialog is not an AlertDialog.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private static void confirm() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the platform id of the TextView that holds an AlertDialog's
        // message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static TextInputLayout input(AlertDialog dialog) {
        // The input dialogs carry their field in a TextInputLayout with this id.
        return dialog.findViewById(R.id.textInputLayout);
    }

    private static void type(AlertDialog dialog, String value) {
        // Setting an empty string is how the tests check the required-field rule.
        input(dialog).getEditText().setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pick(AlertDialog dialog, int position) {
        // Clicks the list item at the given position, using the position as its id too; no row
        // view is needed.
        dialog.getListView().performItemClick(null, position, position);
        idle();
    }

    private static void assertStarted(Intent intent, Class<?> screen, String extra, String value) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        // A fixed 1080×4000 size is used; the tall height gives the list room to create rows for
        // all the items these tests read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        idle();
    }

    private static View row(RecyclerView list, String title) {
        // Only laid-out children are searched, so callers call layout first; the whole row is
        // returned when any TextView inside it has exactly this text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            List<View> found = new ArrayList<>();
            collect(child, v -> v instanceof TextView && title.equals(((TextView) v).getText().toString()), found);
            if (!found.isEmpty()) {
                return child;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static View child(ViewGroup parent, int id, String value) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Unlike row, only the view with the given id is compared, and a missing view reads as
            // "".
            if (value.equals(text(parent.getChildAt(i), id))) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("no " + value);
    }

    private static String title(Activity activity) {
        androidx.appcompat.app.ActionBar bar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar();
        // Returns null when there is no action bar or it has no title yet, which the waits and
        // assertNull checks rely on.
        return bar == null || bar.getTitle() == null ? null : bar.getTitle().toString();
    }

    private static boolean visible(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // A missing view or null text both read as "", so equals checks never see null; a view
        // that is not a TextView makes the cast throw.
        CharSequence text = view == null ? null : ((TextView) view).getText();
        return text == null ? "" : text.toString();
    }

    /** The texts of every view with the id under root, in order. */
    private static List<String> texts(View root, int id) {
        List<View> found = new ArrayList<>();
        // collect also tests root itself, so root is included when it carries the id.
        collect(root, v -> v.getId() == id, found);
        List<String> out = new ArrayList<>();
        for (View v : found) {
            // Each match is cast to TextView, so the id must belong only to text views.
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The text of the snackbar the screen shows last, or null. */
    static String snackbar(Activity activity) {
        List<View> found = new ArrayList<>();
        // The whole window is searched, because the snackbar sits outside the fragment's views.
        collect(activity.getWindow().getDecorView(), v -> v.getId() == com.google.android.material.R.id.snackbar_text, found);
        // The last match in the depth-first walk is the one returned.
        return found.isEmpty() ? null : ((TextView) found.get(found.size() - 1)).getText().toString();
    }

    /** Whether the last snackbar offers an action (a retry). */
    private static boolean hasAction(Activity activity) {
        List<View> found = new ArrayList<>();
        // Only a visible action view counts, because the action view can be present but hidden.
        collect(activity.getWindow().getDecorView(), v -> v.getId() == com.google.android.material.R.id.snackbar_action
                && v.getVisibility() == View.VISIBLE, found);
        return !found.isEmpty();
    }

    /**
     * Depth-first walk, parent before children, appending each matching view to into in that
     * order.
     */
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
