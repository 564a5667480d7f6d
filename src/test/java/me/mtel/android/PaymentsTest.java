/*
 * Drives the card-payment screens end to end under Robolectric against a local test server. Each
 * test logs one account in, launches the payment chooser, top-up, bank page or card list activity
 * with hand-built intents, and clicks through buttons and confirmation dialogs. It then checks
 * both the screen and the server state: bill debts, prepaid balance and saved cards. The bank page
 * is driven by pairing the BankWebView shadow, which records what the app posts, with Bank, which
 * replays that post over HTTP, submits the card form and hands the redirect address back to the
 * activity's WebViewClient.
 */
package me.mtel.android;

import static me.mtel.android.AuthTest.type;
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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.mtel.android.ui.CreditCardManagementActivity;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.PaymentPageActivity;
import me.mtel.android.ui.TopUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stubs.State;

/**
 * The card payment jobs: the payment screen launched with the extras its
 * callers pass (the bills tab, the top-up screen), the bank page it opens, and the saved cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaymentsTest.BankWebView.class)
public class PaymentsTest {
    /**
     * The account every test logs in as; its saved cards are later read back from state under the
     * same key.
     */
    private static final String ANA = "ana.markovic@example.com";
    /**
     * The prepaid service whose balance the top-up test reads; that test types it on screen as 068
     * 333 444 and expects this entry to grow.
     */
    private static final String PREPAID = "38268333444";
    /**
     * Server state, reread in each setup; tests both change it directly (emptying the card list)
     * and assert on it.
     */
    private State state;

    /**
     * Order matters: the server must exist before the app is reset, state is taken after the
     * reset, and the ledger is reset last. Every test can then rely on the same debts: 24.90 on
     * INV-1000123-02, 16.15 on INV-1000123-01 and 41.50 on INV-2000789-01.
     */
    @Before
    public void session() {
        TestServer.get();
        TestServer.freshApp();
        state = TestServer.get().state();
        TestServer.logIn(ANA);
        BillsTest.Ledger.reset(state);
    }

    // ---- selected bills with a saved card ---------------------------------------------------

    @Test
    public void selectedBillsArePaidWithASavedCard() {
        // 66,40 is 24.90 + 41.50 for the two listed invoices, while INV-1000123-01 is left out so
        // the last assertion can show that only the selected bills get settled.
        PaymentChooseActivity pay = launch(billsIntent("66,40", "INV-1000123-02", "INV-2000789-01"));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        assertEquals("Visa **** **** **** 1111", text(pay, R.id.payment_card_selector));
        // With saved cards present, radioBank is the preselected option, and submitting asks for
        // confirmation instead of opening the bank page.
        assertEquals(R.id.radioBank, ((android.widget.RadioGroup) pay.findViewById(R.id.payment_type_group)).getCheckedRadioButtonId());

        pay.findViewById(R.id.payment_submit_button).performClick();
        // The payment starts only when the positive button of this latest dialog is pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> visible(pay, R.id.payment_success));
        assertEquals("Paid. Thank you!", text(pay, R.id.payment_success_text));
        // The result code is set once the server confirms, so the launching screen sees RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(0.0, BillsTest.Ledger.debt(state, "INV-1000123-02"), 0.001);
        assertEquals(0.0, BillsTest.Ledger.debt(state, "INV-2000789-01"), 0.001);
        assertEquals(16.15, BillsTest.Ledger.debt(state, "INV-1000123-01"), 0.001);
    }

    // ---- another amount ------------------------------------------------------------------

    @Test
    public void anAmountTypedInIsPaidTowardsTheOldestBills() {
        // Only a customer id and no invoices, so the screen must show the amount field.
        PaymentChooseActivity pay = launch(amountIntent("1000123"));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        assertTrue(visible(pay, R.id.payment_amount_layout));
        type(pay, R.id.payment_amount_input, "20");
        payWithSavedCard(pay, "Pay 20,00 € by card?");
        TestServer.await(() -> visible(pay, R.id.payment_success));
        // Worked example: the 20 € goes to INV-1000123-02 first (24.90 − 20 = 4.90), and
        // INV-1000123-01 keeps its 16.15.
        assertEquals(4.9, BillsTest.Ledger.debt(state, "INV-1000123-02"), 0.001);
        assertEquals(16.15, BillsTest.Ledger.debt(state, "INV-1000123-01"), 0.001);
    }

    // ---- all bills ----------------------------------------------------------------------

    @Test
    public void allBillsArePaidAtOnce() {
        // No invoice list or customer id; type allBills covers every unpaid bill, 24.90 + 16.15 +
        // 41.50 = 82.55.
        PaymentChooseActivity pay = launch(new Intent(RuntimeEnvironment.getApplication(), PaymentChooseActivity.class)
                .putExtra("title", "Pay all bills").putExtra("description", "All unpaid bills, 82,55 € in all.")
                .putExtra("type", "allBills").putExtra("fromattedAmount", "82,55"));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        assertEquals("All unpaid bills, 82,55 € in all.", text(pay, R.id.payment_description));
        payWithSavedCard(pay, "Pay 82,55 € by card?");
        TestServer.await(() -> visible(pay, R.id.payment_success));
        for (String invoice : new String[] {"INV-1000123-02", "INV-1000123-01", "INV-2000789-01"}) {
            assertEquals(invoice, 0.0, BillsTest.Ledger.debt(state, invoice), 0.001);
        }
    }

    // ---- top-up by card -----------------------------------------------------------------

    @Test
    public void aPrepaidNumberIsToppedUpByCard() {
        // Read before anything runs, so the final check measures exactly the increase from this
        // top-up.
        double before = state.service(PREPAID).get("balance").getAsDouble();
        // The phoneNumber extra is a different line from the one typed below, and the balance
        // check shows the typed number is the one topped up.
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TopUpActivity.class).putExtra("phoneNumber", "38267111222")).setup().get();
        // With the card option chosen, the top-up button starts the payment screen for result;
        // Robolectric records that intent without launching it, so the test launches it by hand.
        topUp.findViewById(R.id.topup_radio_card).performClick();
        type(topUp, R.id.topup_phone_input, "068 333 444");
        type(topUp, R.id.topup_amount_input, "10");
        topUp.findViewById(R.id.topup_button).performClick();
        Intent chosen = shadowOf(topUp).getNextStartedActivityForResult().intent;
        // The top-up description writes the amount with a dot and two decimals, while the
        // confirmation below uses a comma.
        assertEquals("Top-up of 10.00 € on 068 333 444", chosen.getStringExtra("description"));
        PaymentChooseActivity pay = launch(chosen);
        TestServer.await(() -> visible(pay, R.id.payment_content));
        // The amount comes fixed from the top-up intent, so the amount field stays hidden.
        assertFalse(visible(pay, R.id.payment_amount_layout));
        payWithSavedCard(pay, "Pay 10,00 € by card?");
        TestServer.await(() -> visible(pay, R.id.payment_success));
        assertEquals(before + 10, state.service(PREPAID).get("balance").getAsDouble(), 0.001);
    }

    // ---- the bank page -------------------------------------------------------------------

    @Test
    public void newCardIsChargedOnTheBankPageAndSaved() throws Exception {
        PaymentChooseActivity pay = launch(billsIntent("41,50", "INV-2000789-01"));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        ((android.widget.RadioButton) pay.findViewById(R.id.radioSavedCard)).setChecked(true);
        pay.findViewById(R.id.payment_submit_button).performClick();
        // The bank page intent appears only after a server round trip, hence the wait.
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        Intent pageIntent = shadowOf(pay).getNextStartedActivityForResult().intent;

        // setup() runs the page's lifecycle, during which it must call postUrl; Bank.of fails with
        // "the page posted nothing" otherwise.
        PaymentPageActivity page = Robolectric.buildActivity(PaymentPageActivity.class, pageIntent).setup().get();
        WebView web = page.findViewById(R.id.payment_page_web);
        Bank bank = Bank.of(web);
        // The bank page shows the amount with a dot, 41.50 for the 41,50 passed in.
        assertTrue(bank.page, bank.page.contains("41.50"));
        String done = bank.submitCard("4242 4242 4242 4242", "12/30", "123");
        assertTrue(done, done.contains("placanje/uspjesno"));
        // Feeding the redirect address to the app's own WebViewClient is how the page learns the
        // outcome; true means the client handled the address itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, done));

        assertTrue(visible(page, R.id.payment_page_result));
        assertEquals("The payment went through.", text(page, R.id.payment_page_result_text));
        page.findViewById(R.id.payment_page_close).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Robolectric does not pass results between activities, so the page's RESULT_OK is handed
        // to the payment screen by hand, which then finishes with RESULT_OK too.
        shadowOf(pay).receiveResult(pageIntent, Activity.RESULT_OK, null);
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        assertEquals(0.0, BillsTest.Ledger.debt(state, "INV-2000789-01"), 0.001);
        JsonArray cards = state.user(ANA).getAsJsonArray("cards");
        // The fresh account has two saved cards, so the new card is appended as the third.
        assertEquals(3, cards.size());
        assertEquals("4242424242424242", cards.get(2).getAsJsonObject().get("number").getAsString());
    }

    // ---- saved cards: list and add ----------------------------------------------------------

    @Test
    public void savedCardsAreListedAndANewOneIsAddedOnTheBankPage() throws Exception {
        CreditCardManagementActivity cards = Robolectric.buildActivity(CreditCardManagementActivity.class).setup().get();
        android.view.ViewGroup list = cards.findViewById(R.id.cards_list);
        // The list fills in asynchronously, and a fresh account has two saved cards.
        TestServer.await(() -> list.getChildCount() == 2);
        assertEquals("**** **** **** 1111", text(list.getChildAt(0), R.id.credit_card_number));
        assertEquals("04/28", text(list.getChildAt(1), R.id.credit_card_expiry));

        // The add item opens the same PaymentPageActivity used for payments, started for result.
        shadowOf(cards).clickMenuItem(R.id.nav_add);
        TestServer.await(() -> shadowOf(cards).peekNextStartedActivityForResult() != null);
        Intent pageIntent = shadowOf(cards).getNextStartedActivityForResult().intent;
        PaymentPageActivity page = Robolectric.buildActivity(PaymentPageActivity.class, pageIntent).setup().get();
        // Only the toolbar title tells the add-card flow apart from a payment.
        assertEquals("Add a card", ((com.google.android.material.appbar.MaterialToolbar) page.findViewById(R.id.payment_page_toolbar)).getTitle());
        WebView web = page.findViewById(R.id.payment_page_web);
        String done = Bank.of(web).submitCard("5105105105105100", "11/31", "321");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, done);
        // Adding a card closes the page at once.
        assertTrue(page.isFinishing());
        // Whatever result code the page set is forwarded, so the list reloads and shows the new
        // card.
        shadowOf(cards).receiveResult(pageIntent, shadowOf(page).getResultCode(), null);
        TestServer.await(() -> list.getChildCount() == 3);
        // Only the last four digits are shown: 5105105105105100 becomes **** **** **** 5100.
        assertEquals("**** **** **** 5100", text(list.getChildAt(2), R.id.credit_card_number));
        assertEquals(3, state.user(ANA).getAsJsonArray("cards").size());
    }

    // ---- remove a saved card ----------------------------------------------------------------

    @Test
    public void aSavedCardIsRemovedAfterConfirmation() {
        CreditCardManagementActivity cards = Robolectric.buildActivity(CreditCardManagementActivity.class).setup().get();
        android.view.ViewGroup list = cards.findViewById(R.id.cards_list);
        TestServer.await(() -> list.getChildCount() == 2);
        // The second row is removed, so the first, the Visa ending 1111, must be what remains.
        list.getChildAt(1).findViewById(R.id.credit_card_remove).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove this card?", ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> list.getChildCount() == 1);
        assertEquals("**** **** **** 1111", text(list.getChildAt(0), R.id.credit_card_number));
        JsonArray left = state.user(ANA).getAsJsonArray("cards");
        assertEquals(1, left.size());
        // The remaining entry is identified by its code, not by its number.
        assertEquals("card-visa-1111", left.get(0).getAsJsonObject().get("code").getAsString());
    }

    // ---- rules and error paths ---------------------------------------------------------------------

    @Test
    public void anotherAmountOutsideOneTo999IsRefusedOnScreenAndAboveTheDebtByTheServer() {
        PaymentChooseActivity pay = launch(amountIntent("1000123"));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        TextInputLayout amount = pay.findViewById(R.id.payment_amount_layout);
        pay.findViewById(R.id.payment_submit_button).performClick();
        // An empty field is checked before any range rule, and no dialog opens.
        assertEquals("This field is required.", String.valueOf(amount.getError()));
        // 0.5 falls below the 1 € minimum and 1000 above the 999 € maximum; both give the same
        // message.
        for (String wrong : new String[] {"0.5", "1000"}) {
            type(pay, R.id.payment_amount_input, wrong);
            pay.findViewById(R.id.payment_submit_button).performClick();
            assertEquals(wrong, "Enter an amount from 1 to 999 €.", String.valueOf(amount.getError()));
        }
        // No confirmation was ever shown, so none of the refused values reached the server.
        assertNull(ShadowDialog.getLatestDialog());

        // 1 to 999 passes on screen, but the phone line owes only 41.05 €: the server says no.
        type(pay, R.id.payment_amount_input, "50");
        payWithSavedCard(pay, "Pay 50,00 € by card?");
        // The screen accepts 50, but the server refuses it, and the failure appears only as a
        // snackbar.
        BillsTest.awaitSnackbar(pay, "The payment did not go through.");
        assertFalse(visible(pay, R.id.payment_success));
        // The refused payment moves nothing: INV-1000123-02 keeps its full 24.90.
        assertEquals(24.9, BillsTest.Ledger.debt(state, "INV-1000123-02"), 0.001);
    }

    @Test
    public void withoutSavedCardsOnlyANewCardIsOfferedAndGoesStraightToTheBank() {
        // Replacing the card list in server state before launch makes the screen load an account
        // without saved cards.
        state.user(ANA).add("cards", new JsonArray());
        PaymentChooseActivity pay = launch(billsIntent("24,90", "INV-1000123-02"));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        assertEquals(View.GONE, pay.findViewById(R.id.radioBank).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.payment_card_layout).getVisibility());
        assertEquals(R.id.payment_radio_new_card,
                ((android.widget.RadioGroup) pay.findViewById(R.id.payment_type_group)).getCheckedRadioButtonId());
        pay.findViewById(R.id.payment_submit_button).performClick();
        // With only the new-card option, no confirmation dialog is shown before the bank page.
        assertNull(ShadowDialog.getLatestDialog());
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        assertEquals(PaymentPageActivity.class.getName(),
                shadowOf(pay).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aCardThatNeeds3DSecureIsSentToTheBankPageForTheSameBills() throws Exception {
        PaymentChooseActivity pay = launch(billsIntent("24,90", "INV-1000123-02"));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        // The Mastercard ending 4444 is the saved card that makes the server answer with a bank
        // page instead of a success.
        BillsTest.choose(pay.findViewById(R.id.payment_card_selector), "Mastercard **** **** **** 4444");
        payWithSavedCard(pay, "Pay 24,90 € by card?");
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        assertFalse(visible(pay, R.id.payment_success));
        // At this point nothing is paid; the debt stays at 24.90 until the bank form is sent.
        assertEquals(24.9, BillsTest.Ledger.debt(state, "INV-1000123-02"), 0.001);

        Intent pageIntent = shadowOf(pay).getNextStartedActivityForResult().intent;
        PaymentPageActivity page = Robolectric.buildActivity(PaymentPageActivity.class, pageIntent).setup().get();
        Bank bank = Bank.of(page.findViewById(R.id.payment_page_web));
        assertTrue(bank.page, bank.page.contains("24.90"));
        // The bill is settled by sending the bank form alone, without the redirect being passed
        // back to the app.
        bank.submitCard("5555 5555 5555 4444", "04/28", "123");
        assertEquals(0.0, BillsTest.Ledger.debt(state, "INV-1000123-02"), 0.001);
    }

    @Test
    public void theBankDecliningACardShowsTheFailureAndLeavesTheBillUnpaid() throws Exception {
        PaymentPageActivity page = bankPageFor("INV-2000789-01");
        WebView web = page.findViewById(R.id.payment_page_web);
        // The card number differs from the accepted one only in its last digit, and the bank
        // redirects to a different address.
        String done = Bank.of(web).submitCard("4242 4242 4242 4241", "12/30", "123");
        assertTrue(done, done.contains("placanje/neuspjesno"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, done);
        assertTrue(visible(page, R.id.payment_page_result));
        assertEquals("The bank declined the payment.", text(page, R.id.payment_page_result_text));
        page.findViewById(R.id.payment_page_close).performClick();
        assertTrue(page.isFinishing());
        // A declined payment closes with RESULT_CANCELED, and the bill keeps its 41.50.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertEquals(41.5, BillsTest.Ledger.debt(state, "INV-2000789-01"), 0.001);
    }

    @Test
    public void leavingTheBankPageEarlyEndsThatPayment() throws Exception {
        PaymentPageActivity page = bankPageFor("INV-2000789-01");
        // The shadow is kept so the exact post can be replayed after the page has been left.
        BankWebView web = org.robolectric.shadow.api.Shadow.extract(page.findViewById(R.id.payment_page_web));
        page.onBackPressed();
        TestServer.await(page::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        // The bank no longer takes the form the page was given.
        java.net.http.HttpResponse<String> again = Bank.post(java.net.URI.create(web.postedUrl),
                new String(web.postedData, java.nio.charset.StandardCharsets.UTF_8));
        // Replaying the recorded post after leaving the page is answered with 400, so that payment
        // can no longer be completed.
        assertEquals(400, again.statusCode());
        assertEquals(41.5, BillsTest.Ledger.debt(state, "INV-2000789-01"), 0.001);
    }

    @Test
    public void aCardThatPaysAStandingOrderIsNotRemoved() {
        CreditCardManagementActivity cards = Robolectric.buildActivity(CreditCardManagementActivity.class).setup().get();
        android.view.ViewGroup list = cards.findViewById(R.id.cards_list);
        TestServer.await(() -> list.getChildCount() == 2);
        // The first row, the Visa ending 1111, is the card the server refuses to remove.
        list.getChildAt(0).findViewById(R.id.credit_card_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BillsTest.awaitSnackbar(cards, "Kartica se koristi za trajni nalog");
        // After the refusal the remove button is enabled again, and both cards stay on the server.
        assertTrue(list.getChildAt(0).findViewById(R.id.credit_card_remove).isEnabled());
        assertEquals(2, state.user(ANA).getAsJsonArray("cards").size());
    }

    @Test
    public void withNoSavedCardsTheListOffersToAddOne() {
        state.user(ANA).add("cards", new JsonArray());
        CreditCardManagementActivity cards = Robolectric.buildActivity(CreditCardManagementActivity.class).setup().get();
        // The empty-state title view exists only once loading has finished, hence waiting for it
        // to be non-null.
        TestServer.await(() -> cards.findViewById(R.id.inline_message_title) != null);
        assertEquals("No saved cards", text(cards, R.id.inline_message_title));
        assertEquals(View.GONE, cards.findViewById(R.id.cards_section).getVisibility());
    }

    // ---- helpers ----------------------------------------------------------------------------------

    /** The bank page for one bill paid with another card, opened the way the payment screen opens it. */
    private static PaymentPageActivity bankPageFor(String invoice) {
        // The formatted amount is left blank; the tests using this helper check only the bank
        // outcome and the bill's debt.
        PaymentChooseActivity pay = launch(billsIntent("", invoice));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        ((android.widget.RadioButton) pay.findViewById(R.id.payment_radio_new_card)).setChecked(true);
        pay.findViewById(R.id.payment_submit_button).performClick();
        TestServer.await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        return Robolectric.buildActivity(PaymentPageActivity.class, shadowOf(pay).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Pays with the preselected saved card: the pay button, then yes in the confirmation. */
    private static void payWithSavedCard(PaymentChooseActivity pay, String question) {
        pay.findViewById(R.id.payment_submit_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the question's exact wording, including the amount with a comma and the euro
        // sign.
        assertEquals(question, ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * billAmount sends no invoices; the amount is typed on screen and applied to the customer's
     * bills.
     */
    private static Intent amountIntent(String customerId) {
        return new Intent(RuntimeEnvironment.getApplication(), PaymentChooseActivity.class)
                .putExtra("title", "Pay another amount").putExtra("description", "Any amount").putExtra("type", "billAmount")
                .putExtra("customerId", customerId);
    }

    private static Intent billsIntent(String formatted, String... invoices) {
        // The description shown on screen is built from the same formatted amount the screen
        // receives.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentChooseActivity.class)
                .putExtra("title", "Pay bills").putExtra("description", "Amount to pay: " + formatted + " €")
                .putExtra("type", "bills").putExtra("fromattedAmount", formatted);
        // The varargs become the invoices list extra, and passing none gives an empty list.
        intent.putStringArrayListExtra("invoices", new ArrayList<>(List.of(invoices)));
        return intent;
    }

    private static PaymentChooseActivity launch(Intent intent) {
        return Robolectric.buildActivity(PaymentChooseActivity.class, intent).setup().get();
    }

    private static boolean visible(Activity activity, int id) {
        // Throws NullPointerException if the activity's layout has no view with this id.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Overload for a list row view; the one below looks the view up in an activity.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
    /** Robolectric's WebView loads nothing: this one keeps what the app posts, for {@link Bank}. */
    @Implements(WebView.class)
    public static class BankWebView extends ShadowWebView {
        /**
         * Package-private so Bank.of and the early-leave test can read the last post.
         */
        String postedUrl;
        byte[] postedData;

        /**
         * Replaces WebView.postUrl, so the app's post is only recorded, and a second post
         * overwrites the first.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    /**
     * The browser's part of the bank page: sends what the app's WebView posted to the stand-in's bank
     * page, then fills in and sends the page's card form the way a customer would, and returns the
     * address the bank redirects to (which the app's WebViewClient then sees).
     */
    static final class Bank {
        /**
         * One client shared by every Bank call.
         */
        private static final java.net.http.HttpClient HTTP = java.net.http.HttpClient.newHttpClient();
        /**
         * Body of the bank page returned for the replayed post; submitCard reads the cart id from
         * it.
         */
        final String page;
        /**
         * Root of the posted address ending in "/", so appending "bank/pay/confirm" gives the
         * confirm address on the same host.
         */
        private final String base;

        private Bank(String base, String page) {
            this.base = base;
            this.page = page;
        }

        /**
         * Replays the recorded post as form data and keeps the scheme, host and port for later
         * requests.
         */
        static Bank of(WebView web) throws Exception {
            BankWebView shadow = org.robolectric.shadow.api.Shadow.extract(web);
            assertNotNull("the page posted nothing", shadow.postedUrl);
            java.net.URI uri = java.net.URI.create(shadow.postedUrl);
            String page = post(uri, new String(shadow.postedData, java.nio.charset.StandardCharsets.UTF_8)).body();
            return new Bank(uri.resolve("/").toString(), page);
        }

        String submitCard(String number, String expiry, String cvv) throws Exception {
            // Expects an unquoted name attribute and a quoted value; the cart id links the card
            // form to the posted payment.
            java.util.regex.Matcher cart = java.util.regex.Pattern.compile("name=ShoppingCartID value=\"([^\"]+)\"").matcher(page);
            assertTrue(page, cart.find());
            // Each value is URL-encoded, so a number typed with spaces such as "4242 4242 4242
            // 4242" is sent with '+' in place of each space.
            String form = "ShoppingCartID=" + enc(cart.group(1)) + "&cardNumber=" + enc(number) + "&expiry=" + enc(expiry) + "&cvv=" + enc(cvv);
            java.net.http.HttpResponse<String> r = post(java.net.URI.create(base + "bank/pay/confirm"), form);
            // Returns the redirect address, or text such as "status 400" when there is no Location
            // header, so a failing assertion shows what the bank answered.
            return r.headers().firstValue("Location").orElse("status " + r.statusCode());
        }

        /**
         * The form string is sent as given, so callers must encode its values themselves.
         */
        static java.net.http.HttpResponse<String> post(java.net.URI uri, String form) throws Exception {
            return HTTP.send(java.net.http.HttpRequest.newBuilder(uri).header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(java.net.http.HttpRequest.BodyPublishers.ofString(form)).build(), java.net.http.HttpResponse.BodyHandlers.ofString());
        }

        private static String enc(String s) {
            return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
