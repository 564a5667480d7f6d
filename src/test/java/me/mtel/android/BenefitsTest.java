/*
 * Drives the benefits tab and the screens it opens under Robolectric against the shared test
 * server, checking what the screens show and what the server state records afterwards. Each test
 * logs in the same user, and the user's live JSON record is edited directly to set points, history
 * or a blocked status. The @After method puts those keys, and the prepaid line's balance and
 * add-ons, back so other test classes see the seeded data. Screens are opened the way the app
 * opens them: the bottom navigation selects the tab, card buttons start activities, and each
 * recorded intent is then used to build its activity. Loads are waited on with TestServer.await
 * polling a condition rather than with fixed delays.
 */
package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.account.ui.BenefitsFragment;
import databinding.FragmentBenefitsBinding;
import me.mtel.android.ui.BenefitAvailableActivitiesActivity;
import me.mtel.android.ui.BenefitHistoryActivity;
import me.mtel.android.ui.BenefitOfferActivateActivity;
import me.mtel.android.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The benefits tab: points, history, ways to earn points, and spending points on an add-on or a top-up. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsTest {
    private static final String ANA = "ana.markovic@example.com";
    private static final String PREPAID = "38268333444";

    /**
     * The user's live record in the server state: writes to it change what the server answers, and
     * the server's own writes, such as spent points, show up here.
     */
    private JsonObject ana;
    /**
     * Snapshots taken before points are set below, so restore can put back the seeded values.
     */
    private JsonObject savedUser;
    private JsonObject savedPrepaid;

    @Before
    public void session() {
        TestServer.get();
        TestServer.freshApp();
        TestServer.logIn(ANA);
        ana = TestServer.get().state().user(ANA);
        savedUser = ana.deepCopy();
        savedPrepaid = TestServer.get().state().service(PREPAID).deepCopy();
        // Tests start from 1200 points unless they override them, which is enough for the
        // 800-point top-up as well as both add-ons.
        ana.addProperty("points", 1200);
    }

    /** The stand-in is shared by every test class: what these tests spent and topped up is put back. */
    @After
    public void restore() {
        // A key missing from the snapshot stays removed rather than being set to null, so the
        // record ends with exactly the keys it started with.
        for (String key : new String[] {"points", "history", "benefitsStatus"}) {
            ana.remove(key);
            if (savedUser.has(key)) ana.add(key, savedUser.get(key));
        }
        // Only the prepaid line's balance and add-ons are rewound, the two fields the top-up and
        // add-on tests change.
        JsonObject prepaid = TestServer.get().state().service(PREPAID);
        prepaid.add("balance", savedPrepaid.get("balance"));
        prepaid.add("addons", savedPrepaid.get("addons"));
    }

    private MainActivity main;

    /** The benefits tab of the bottom navigation, loaded. */
    private BenefitsFragment openBenefitsTab() {
        // Builds a fresh MainActivity on each call and keeps it in main, which later steps use to
        // read the intents it starts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_benefits);
        // Runs the fragment transaction posted by the navigation change, so the container holds
        // the new fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof BenefitsFragment);
        BenefitsFragment tab = (BenefitsFragment) shown;
        // The scroll view turns visible only once the tab's data has loaded, so waiting on it
        // avoids reading empty views.
        TestServer.await(() -> tab.getBinding().scrollView.getVisibility() == View.VISIBLE);
        return tab;
    }

    /**
     * Finds an offer card by its displayed name and fails the test when none matches, so a renamed
     * or missing offer gives a clear error instead of a null view.
     */
    private static View offerCard(FragmentBenefitsBinding b, String name) {
        for (int i = 0; i < b.offersContainer.getChildCount(); i++) {
            View card = b.offersContainer.getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.benefit_offer_name)).getText().toString())) return card;
        }
        throw new AssertionError("no offer " + name);
    }

    @Test
    public void benefitsTabShowsThePointsAndTheOffersTheyBuy() {
        // Overrides the 1200 default so the tab has to decide which offers are affordable.
        ana.addProperty("points", 600);
        FragmentBenefitsBinding b = openBenefitsTab().getBinding();
        assertEquals("600", b.pointsText.getText().toString());
        assertEquals(3, b.offersContainer.getChildCount());
        View net = offerCard(b, "Net 5 GB");
        assertEquals("300 points", ((TextView) net.findViewById(R.id.benefit_offer_points)).getText().toString());
        assertEquals("5 GB za bodove", ((TextView) net.findViewById(R.id.benefit_description)).getText().toString());
        // 600 points buy the 300- and 500-point add-ons, not the 800-point top-up.
        assertTrue(net.findViewById(R.id.benefit_activate_button).isEnabled());
        assertTrue(offerCard(b, "Dječiji paket mjesec dana").findViewById(R.id.benefit_activate_button).isEnabled());
        assertFalse(offerCard(b, "Dopuna 5 €").findViewById(R.id.benefit_activate_button).isEnabled());
        // History and the ways to earn points both show, with the hint between them.
        assertEquals(View.VISIBLE, b.historiesButton.getVisibility());
        assertEquals(View.VISIBLE, b.activitiesButton.getVisibility());
        assertEquals(View.VISIBLE, b.bothListsHint.getVisibility());
    }

    @Test
    public void blockedLoyaltyContractShowsItsMessageInsteadOfTheOffers() {
        // With this status the tab shows its error container in place of the scroll view and
        // builds no offer cards.
        ana.addProperty("benefitsStatus", "BLOCKED");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_benefits);
        shadowOf(Looper.getMainLooper()).idle();
        BenefitsFragment tab = (BenefitsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Polls until the blocked title is on screen, since the status arrives with the
        // asynchronous load.
        TestServer.await(() -> SupportTest.shows(main, main.getString(R.string.contract_blocked_title)));
        assertEquals(View.GONE, tab.getBinding().scrollView.getVisibility());
        assertEquals(0, tab.getBinding().offersContainer.getChildCount());

        // Its button leads to the bills tab.
        tab.getBinding().errorContainer.findViewById(R.id.inline_message_button).performClick();
        // Lets the navigation change posted by the message button run before the selected item is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_bills, nav.getSelectedItemId());
    }

    @Test
    public void historyAndWaysToEarnPointsOpenFromTheTab() {
        // Read before the tab opens, so the expected row count and first name come from the same
        // record the server serves.
        JsonArray history = ana.getAsJsonArray("history");
        FragmentBenefitsBinding b = openBenefitsTab().getBinding();

        b.historiesButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BenefitHistoryActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity is built from it by hand to
        // see what the tab passed.
        BenefitHistoryActivity historyScreen = Robolectric.buildActivity(BenefitHistoryActivity.class, next).setup().get();
        RecyclerView rows = historyScreen.binding.recyclerView;
        // RecyclerView creates row views only while laying out, so without this getChildAt would
        // return null.
        layout(rows);
        assertEquals(history.size(), rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals(history.get(0).getAsJsonObject().get("name").getAsString(),
                ((TextView) first.findViewById(R.id.benefit_history_name)).getText().toString());
        // Earned entries are shown with a plus sign and spent ones with a minus, each followed by
        // the word points.
        assertEquals("+ 200 points", ((TextView) first.findViewById(R.id.benefit_history_points)).getText().toString());
        assertEquals("- 300 points", ((TextView) rows.getChildAt(1).findViewById(R.id.benefit_history_points)).getText().toString());

        b.activitiesButton.performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(BenefitAvailableActivitiesActivity.class.getName(), next.getComponent().getClassName());
        BenefitAvailableActivitiesActivity ways = Robolectric.buildActivity(BenefitAvailableActivitiesActivity.class, next).setup().get();
        layout(ways.binding.recyclerView);
        assertEquals(2, ways.binding.recyclerView.getAdapter().getItemCount());
        View way = ways.binding.recyclerView.getChildAt(1);
        assertEquals("Uključen e-račun", ((TextView) way.findViewById(R.id.benefit_activity_name)).getText().toString());
        assertEquals("100 points", ((TextView) way.findViewById(R.id.benefit_activity_points)).getText().toString());
    }

    @Test
    public void historyScreenWithoutEntriesCloses() {
        // Built with no intent extras, so there are no entries to show and the screen finishes
        // during setup.
        BenefitHistoryActivity empty = Robolectric.buildActivity(BenefitHistoryActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }

    /** The activation screen as the offer card's button opens it. */
    private Intent offerIntent;
    /**
     * The tab that openOffer opened, kept so a test can check it reloads once the activation
     * result comes back.
     */
    private BenefitsFragment tab;

    private BenefitOfferActivateActivity openOffer(String name) {
        tab = openBenefitsTab();
        offerCard(tab.getBinding(), name).findViewById(R.id.benefit_activate_button).performClick();
        // The card starts the screen for a result, so its intent is read from Robolectric's record
        // of for-result starts.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        offerIntent = next;
        assertEquals(BenefitOfferActivateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BenefitOfferActivateActivity.class, next).setup().get();
    }

    /**
     * Scans the line's add-ons array in the server state for an entry with this id.
     */
    private static boolean hasAddon(String msisdn, String id) {
        for (JsonElement a : TestServer.get().state().service(msisdn).getAsJsonArray("addons")) {
            if (id.equals(a.getAsJsonObject().get("id").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void addOnOfferIsActivatedOnTheChosenServiceForPoints() {
        // Removing the add-on first makes the later hasAddon check prove that this activation
        // added it. The loop runs backwards so a removal does not shift the next entry past the
        // index.
        JsonArray addons = TestServer.get().state().service(PREPAID).getAsJsonArray("addons");
        for (int i = addons.size() - 1; i >= 0; i--) {
            if ("ADD_NET_5".equals(addons.get(i).getAsJsonObject().get("id").getAsString())) addons.remove(i);
        }
        BenefitOfferActivateActivity screen = openOffer("Net 5 GB");
        TestServer.await(() -> screen.binding.formLayout.getVisibility() == View.VISIBLE
                && screen.binding.secondInputLayout.getVisibility() == View.VISIBLE);
        assertEquals("Net 5 GB", screen.binding.messageText.getText().toString());
        com.google.android.material.textfield.MaterialAutoCompleteTextView services =
                (com.google.android.material.textfield.MaterialAutoCompleteTextView) screen.binding.toolbarView;
        // Ana's mobile lines, the first preselected; the prepaid one is picked.
        String prepaidTitle = TestServer.get().state().service(PREPAID).get("title").getAsString();
        // Stays -1 when no dropdown entry starts with the prepaid title, which the assert below
        // turns into a failure.
        int position = -1;
        for (int i = 0; i < services.getAdapter().getCount(); i++) {
            if (services.getAdapter().getItem(i).toString().startsWith(prepaidTitle + " - ")) position = i;
        }
        assertTrue(position >= 0);
        assertEquals(services.getAdapter().getItem(0).toString(), services.getText().toString());
        // Calls the dropdown's listener directly, as a tap would, because setting the field's text
        // alone does not change the chosen line.
        services.getOnItemClickListener().onItemClick(null, null, position, position);
        assertEquals(PREPAID, screen.subscriberIdentity);

        screen.binding.submitButton.performClick();
        TestServer.await(screen::isFinishing);
        assertTrue(hasAddon(PREPAID, "ADD_NET_5"));
        // The 300-point add-on was paid from the 1200 set in session: 1200 − 300 = 900.
        assertEquals(900, ana.get("points").getAsInt());
        assertEquals(screen.getString(R.string.service_subscription_successful_msg), toastText());
        // Back on the tab, the result reloads the points.
        shadowOf(main).receiveResult(offerIntent, shadowOf(screen).getResultCode(), null);
        TestServer.await(() -> "900".equals(tab.getBinding().pointsText.getText().toString()));
    }

    @Test
    public void topUpOfferTopsUpTheTypedPrepaidNumber() {
        JsonObject prepaid = TestServer.get().state().service(PREPAID);
        double balance = prepaid.get("balance").getAsDouble();
        BenefitOfferActivateActivity screen = openOffer("Dopuna 5 €");
        assertEquals(View.VISIBLE, screen.binding.inputLayout.getVisibility());
        screen.binding.inputField.setText("068 333 444");
        screen.binding.submitButton.performClick();

        TestServer.await(screen::isFinishing);
        // The number typed in local form reaches the PREPAID line, as its balance grows by the
        // offer's 5 €.
        assertEquals(balance + 5.0, prepaid.get("balance").getAsDouble(), 0.001);
        // The 800-point top-up was paid from 1200: 1200 − 800 = 400.
        assertEquals(400, ana.get("points").getAsInt());
        assertEquals(screen.getString(R.string.ws_applied_successfully, "068 333 444"), toastText());
    }

    @Test
    public void topUpChecksTheNumberAndShowsTheServersRefusal() {
        BenefitOfferActivateActivity screen = openOffer("Dopuna 5 €");
        // Not a mobile number: refused on the screen, nothing sent.
        screen.binding.inputField.setText("020 555 001");
        screen.binding.submitButton.performClick();
        assertEquals(screen.getString(R.string.invalid_mobile_number), screen.binding.inputLayout.getError().toString());

        // A postpaid number: the server refuses, the points stay and the screen stays open.
        screen.binding.inputField.setText("067 111 222");
        screen.binding.submitButton.performClick();
        TestServer.await(() -> SupportTest.shows(screen, "Broj nije pripejd korisnik mreže"));
        assertFalse(screen.isFinishing());
        // The refusal spends nothing, so the 1200 from session is untouched.
        assertEquals(1200, ana.get("points").getAsInt());
        // The button is enabled again after the failed request, so the user can retry.
        assertTrue(screen.binding.submitButton.isEnabled());
    }

    private static String toastText() {
        // Fails the test when no toast has been shown yet. The app's toasts use their own view, so
        // the text is read from its toast_message view.
        assertNotNull(ShadowToast.getLatestToast());
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.toast_message)).getText().toString();
    }

    private static void layout(View view) {
        // A fixed exact size, so every call measures and lays out the list the same way.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
