/*
 * Exercises the bills tab and the bill history, e-bill, postal address and standing order screens
 * under Robolectric against the shared test server, checking both the screens and the server state
 * they change. session logs in the same user and calls Ledger.reset, so every test begins from the
 * same paid amounts, cards, e-bill addresses, standing order and postal address, whatever earlier
 * tests saved. Screens are reached either through MainActivity's navigation or built from the
 * intents their parent screens start, and results are fed back with receiveResult to check that
 * the parent reloads. Loads are awaited with TestServer.await. The helpers at the end pick
 * dropdown entries, find snackbars and read text, and Ledger seeds and looks up bills and cards in
 * the state.
 */
package me.mtel.android;

import static me.mtel.android.AuthTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.account.ui.BillsFragment;
import me.mtel.android.ui.BillsAllActivity;
import me.mtel.android.ui.EBillActivity;
import me.mtel.android.ui.EBillChangeAddressActivity;
import me.mtel.android.ui.EBillChangeEmailActivity;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.StandingOrderManageActivity;
import me.mtel.android.ui.StandingOrdersActivity;
import me.mtel.android.ui.widget.CustomSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.State;

/**
 * The bills jobs: the bills tab reached from the bottom navigation, and the
 * e-bill, standing-order and bill-history screens launched the way its cards and buttons launch them.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    /**
     * The server's live state: edits made here change what the screens load, and what the screens
     * save is read back from it.
     */
    private State state;

    @Before
    public void session() {
        TestServer.get();
        TestServer.freshApp();
        state = TestServer.get().state();
        TestServer.logIn("ana.markovic@example.com");
        // Runs before any screen is built, so the first load already sees the seeded values.
        Ledger.reset(state);
    }

    // ---- unpaid bills -------------------------------------------------------------------

    @Test
    public void billsTabCountsAndTotalsTheSelectedMonths() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_bills);
        // Waits for the customers container to exist and be filled, since the fragment only fills
        // it after its data loads.
        TestServer.await(() -> main.findViewById(R.id.bills_customers) != null
                && ((ViewGroup) main.findViewById(R.id.bills_customers)).getChildCount() > 0);
        ViewGroup customers = main.findViewById(R.id.bills_customers);
        View panel = main.findViewById(R.id.bills_selection_panel);
        assertEquals(View.GONE, panel.getVisibility());
        // Ana's phone line owes for two months, the home package for one; the header sums them.
        assertEquals(2, customers.getChildCount());
        assertEquals("Total debt: 82.55 €", text(main, R.id.bills_total_text));
        ViewGroup phoneMonths = customers.getChildAt(0).findViewById(R.id.customer_bills_months);
        ViewGroup homeMonths = customers.getChildAt(1).findViewById(R.id.customer_bills_months);
        assertEquals(2, phoneMonths.getChildCount());
        assertEquals("Partly paid", text(phoneMonths.getChildAt(1), R.id.bill_month_status));

        // Each tap on a month toggles its selection, and the first selection shows the panel.
        phoneMonths.getChildAt(0).performClick();
        homeMonths.getChildAt(0).performClick();
        assertTrue(phoneMonths.getChildAt(0).isSelected());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("2 selected", text(main, R.id.bills_selected_count));
        // Selected sums use a comma decimal while the total debt uses a dot.
        assertEquals("Selected: 66,40 €", text(main, R.id.bills_total_text));

        // A second tap deselects; the last deselection hides the panel.
        homeMonths.getChildAt(0).performClick();
        assertEquals("1 selected", text(main, R.id.bills_selected_count));
        phoneMonths.getChildAt(0).performClick();
        assertFalse(phoneMonths.getChildAt(0).isSelected());
        // Advancing the main looper by a second lets delayed work, such as hiding the panel, run
        // before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());

        // Selecting again and tapping the panel opens the card payment for those invoices.
        phoneMonths.getChildAt(0).performClick();
        main.findViewById(R.id.bills_pay_selected_card).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentChooseActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("bills", pay.getStringExtra("type"));
        // Only the invoice of the selected month is passed, as a list of invoice numbers.
        assertEquals(java.util.List.of("INV-1000123-02"), pay.getStringArrayListExtra("invoices"));
        // The amount is read under the key the screen writes, fromattedAmount, in comma format.
        assertEquals("24,90", pay.getStringExtra("fromattedAmount"));

        // Once paid, the selection is cleared and the tab shows what is still owed.
        Ledger.bill(state, "1000123", "INV-1000123-02").addProperty("paid", 24.9);
        // RESULT_OK makes the tab reload, so the paid month drops out and the phone line has one
        // month left.
        shadowOf(main).receiveResult(pay, android.app.Activity.RESULT_OK, null);
        TestServer.await(() -> ((ViewGroup) customers.getChildAt(0).findViewById(R.id.customer_bills_months)).getChildCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("Total debt: 57.65 €", text(main, R.id.bills_total_text));
    }

    // ---- bill history and a bill's PDF ------------------------------------------------------

    @Test
    public void billHistoryListsEveryMonthAndOpensABill() throws Exception {
        // Built directly with the extras a customer card passes: the customer id, a title and a
        // description.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillsAllActivity.class)
                .putExtra("customerId", "1000123").putExtra("title", "Ana Marković").putExtra("description", "067 111 222");
        BillsAllActivity history = Robolectric.buildActivity(BillsAllActivity.class, intent).setup().get();
        ViewGroup list = history.findViewById(R.id.bills_all_list);
        TestServer.await(() -> list.getChildCount() == 3);
        assertEquals("Ana Marković", text(history, R.id.bills_all_customer));
        // With the seeded payments, -01 has 10 paid, -02 nothing and -03 its full 22.4, which
        // gives Partly paid, Unpaid and Paid from top to bottom.
        assertEquals("Partly paid", text(list.getChildAt(0), R.id.bill_month_status));
        assertEquals("16.15 €", text(list.getChildAt(0), R.id.bill_amount));
        assertEquals("Unpaid", text(list.getChildAt(1), R.id.bill_month_status));
        assertEquals("Paid", text(list.getChildAt(2), R.id.bill_month_status));
        assertEquals("22.40 €", text(list.getChildAt(2), R.id.bill_amount));
        // The first row hides its divider.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.bill_divider).getVisibility());

        list.getChildAt(2).findViewById(R.id.bill_pdf).performClick();
        // The view intent is started only after a further asynchronous step, so the test polls for
        // it.
        TestServer.await(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The intent's URI is fetched with a real HTTP client, to show that the link serves a
        // document and that it belongs to the clicked bill.
        java.net.http.HttpResponse<String> pdf = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(open.getDataString())).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        assertEquals(200, pdf.statusCode());
        assertTrue(pdf.body(), pdf.body().contains("INV-1000123-03"));
    }

    // ---- e-bill on and off ----------------------------------------------------------------

    @Test
    public void eBillIsTurnedOnWithAnAddressAndOffAgain() {
        // Built with no extras, it loads all three contracts of the logged-in user.
        EBillActivity ebill = Robolectric.buildActivity(EBillActivity.class).setup().get();
        ViewGroup contracts = ebill.findViewById(R.id.ebill_contracts);
        TestServer.await(() -> contracts.getChildCount() == 3);
        // Row 0 is the phone line with e-bills on. Row 2 is the home package, whose bills go by
        // post.
        View phone = contracts.getChildAt(0), home = contracts.getChildAt(2);
        assertTrue(((CustomSwitch) phone.findViewById(R.id.ebill_item_switch)).isChecked());
        assertEquals("ana.markovic@example.com", text(phone, R.id.ebill_item_address));
        assertEquals("Bills go by post to", text(home, R.id.ebill_item_address_label));
        assertEquals("Ulica slobode 21, stan 7, 81000 Podgorica", text(home, R.id.ebill_item_address));

        // On: the dialog offers the log-in address; another one is typed over it.
        ((CustomSwitch) home.findViewById(R.id.ebill_item_switch)).setChecked(true);
        // Runs the work the switch triggers, so the address dialog is showing before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText email = ((TextInputLayout) dialog.findViewById(R.id.textInputLayout)).getEditText();
        assertEquals("ana.markovic@example.com", email.getText().toString());
        email.setText("racuni.ana@example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitSnackbar(ebill, "Bills will come by e-mail.");
        // Waits for the reloaded list to have three rows again and to show the new address on the
        // home row.
        TestServer.await(() -> contracts.getChildCount() == 3
                && text(contracts.getChildAt(2), R.id.ebill_item_address).equals("racuni.ana@example.com"));
        // The home package's customer, 2000789, now stores the typed address.
        assertEquals("racuni.ana@example.com", state.customer("2000789").get("ebillEmail").getAsString());

        // Off: bills go by post again, to the contract's postal address.
        ((CustomSwitch) contracts.getChildAt(0).findViewById(R.id.ebill_item_switch)).setChecked(false);
        awaitSnackbar(ebill, "Bills will come by post.");
        TestServer.await(() -> text(contracts.getChildAt(0), R.id.ebill_item_address_label).equals("Bills go by post to"));
        // Turning e-bills off stores a JSON null rather than removing the key, the same shape
        // reset seeds for 2000789.
        assertTrue(state.customer("1000123").get("ebillEmail").isJsonNull());
    }

    // ---- the postal address for bills ----------------------------------------------------

    @Test
    public void postalAddressIsChangedToAnotherCity() {
        EBillActivity ebill = Robolectric.buildActivity(EBillActivity.class).setup().get();
        ViewGroup contracts = ebill.findViewById(R.id.ebill_contracts);
        TestServer.await(() -> contracts.getChildCount() == 3);
        contracts.getChildAt(2).findViewById(R.id.ebill_item_edit).performClick();
        // The edit button starts the address screen for a result, so the parent can reload when it
        // closes.
        Intent change = shadowOf(ebill).getNextStartedActivityForResult().intent;
        assertEquals(EBillChangeAddressActivity.class.getName(), change.getComponent().getClassName());

        EBillChangeAddressActivity address = Robolectric.buildActivity(EBillChangeAddressActivity.class, change).setup().get();
        TestServer.await(() -> visible(address, R.id.ebill_address_form));
        // The form is filled from the seeded address of customer 2000789.
        assertEquals("Ulica slobode 21", text(address, R.id.ebill_address_street));
        assertEquals("Podgorica", text(address, R.id.ebill_address_city));
        type(address, R.id.ebill_address_street, "Njegoševa");
        type(address, R.id.ebill_address_number, "14");
        // Picking another town clears the postal code, so the code has to be chosen after the
        // town.
        choose(address.findViewById(R.id.ebill_address_city), "Nikšić");
        assertEquals("", text(address, R.id.ebill_address_zip));
        choose(address.findViewById(R.id.ebill_address_zip), "81400");
        address.findViewById(R.id.ebill_address_save).performClick();
        TestServer.await(address::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // The saved address uses the fields line1, line2, town and postalCode.
        com.google.gson.JsonObject saved = state.customer("2000789").getAsJsonObject("address");
        assertEquals("Njegoševa", saved.get("line1").getAsString());
        assertEquals("14", saved.get("line2").getAsString());
        assertEquals("Nikšić", saved.get("town").getAsString());
        assertEquals("81400", saved.get("postalCode").getAsString());

        // Feeding the result back makes the list reload. The row then joins street, number, postal
        // code and town.
        shadowOf(ebill).receiveResult(change, Activity.RESULT_OK, null);
        TestServer.await(() -> contracts.getChildCount() == 3
                && text(contracts.getChildAt(2), R.id.ebill_item_address).equals("Njegoševa, 14, 81400 Nikšić"));
    }

    // ---- the e-mail address for e-bills ----------------------------------------------------

    @Test
    public void eBillEmailIsChanged() {
        EBillActivity ebill = Robolectric.buildActivity(EBillActivity.class).setup().get();
        ViewGroup contracts = ebill.findViewById(R.id.ebill_contracts);
        TestServer.await(() -> contracts.getChildCount() == 3);
        contracts.getChildAt(0).findViewById(R.id.ebill_item_edit).performClick();
        Intent change = shadowOf(ebill).getNextStartedActivityForResult().intent;
        assertEquals(EBillChangeEmailActivity.class.getName(), change.getComponent().getClassName());

        EBillChangeEmailActivity email = Robolectric.buildActivity(EBillChangeEmailActivity.class, change).setup().get();
        // The form opens with the contract's current e-bill address.
        assertEquals("ana.markovic@example.com", text(email, R.id.ebill_email_input));
        type(email, R.id.ebill_email_input, "ana.m@example.com");
        email.findViewById(R.id.ebill_email_save).performClick();
        TestServer.await(email::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(email).getResultCode());
        // The phone line's customer, 1000123, stores the new address.
        assertEquals("ana.m@example.com", state.customer("1000123").get("ebillEmail").getAsString());

        shadowOf(ebill).receiveResult(change, Activity.RESULT_OK, null);
        TestServer.await(() -> contracts.getChildCount() == 3
                && text(contracts.getChildAt(0), R.id.ebill_item_address).equals("ana.m@example.com"));
    }

    // ---- standing orders: list, add, edit, cancel ------------------------------------------

    @Test
    public void standingOrdersAreListedAddedChangedAndCancelled() {
        StandingOrdersActivity orders = Robolectric.buildActivity(StandingOrdersActivity.class).setup().get();
        ViewGroup list = orders.findViewById(R.id.standing_orders_list);
        // The seeds hold a single order, on customer 2000789.
        TestServer.await(() -> list.getChildCount() == 1);
        assertEquals("Kućni paket", text(list.getChildAt(0), R.id.standing_order_name));
        // The card shows as a masked number that keeps only the last four digits.
        assertEquals("**** **** **** 1111", text(list.getChildAt(0), R.id.standing_order_card));
        assertEquals("Day 8", text(list.getChildAt(0), R.id.standing_order_payment_day));
        assertEquals("60.00 €", text(list.getChildAt(0), R.id.standing_order_limit));

        // Add: the phone line (the one customer without an order), the Mastercard, day 15, 80 €.
        shadowOf(orders).clickMenuItem(R.id.nav_add);
        // The add item starts the form for a result, so the list can reload after the save.
        Intent add = shadowOf(orders).getNextStartedActivityForResult().intent;
        StandingOrderManageActivity form = Robolectric.buildActivity(StandingOrderManageActivity.class, add).setup().get();
        TestServer.await(() -> visible(form, R.id.standing_order_form));
        // The only customer without an order is preselected, and its label begins with the owner's
        // name and a dash.
        assertTrue(text(form, R.id.standing_order_customer).startsWith("Ana Marković - "));
        // The first card of the seeded cards array is preselected.
        assertEquals("Visa **** **** **** 1111", text(form, R.id.standing_order_card_choice));
        choose(form.findViewById(R.id.standing_order_card_choice), "Mastercard **** **** **** 4444");
        choose(form.findViewById(R.id.standing_order_day), "Day 15");
        type(form, R.id.standing_order_limit_input, "80");
        form.findViewById(R.id.standing_order_save).performClick();
        TestServer.await(form::isFinishing);
        // A save stores a standingOrder object on the customer, holding the card's code, the day
        // and the limit.
        com.google.gson.JsonObject added = state.customer("1000123").getAsJsonObject("standingOrder");
        assertEquals("card-mc-4444", added.get("cardCode").getAsString());
        assertEquals(15, added.get("day").getAsInt());
        assertEquals(80.0, added.get("limit").getAsDouble(), 0.0);
        // Passing the form's result code back makes the list reload and grow to two rows.
        shadowOf(orders).receiveResult(add, shadowOf(form).getResultCode(), null);
        TestServer.await(() -> list.getChildCount() == 2);

        // Edit the home package's order: the customer is fixed, the day moves to the 20th.
        View home = list.getChildAt(1);
        // After the reload the home package's order is the second row.
        assertEquals("Kućni paket", text(home, R.id.standing_order_name));
        home.findViewById(R.id.standing_order_edit).performClick();
        Intent edit = shadowOf(orders).getNextStartedActivityForResult().intent;
        StandingOrderManageActivity change = Robolectric.buildActivity(StandingOrderManageActivity.class, edit).setup().get();
        TestServer.await(() -> visible(change, R.id.standing_order_form));
        // When editing, the customer cannot be changed.
        assertFalse(change.findViewById(R.id.standing_order_customer).isEnabled());
        // The limit field shows the stored double in its plain text form, 60.0, not in the list's
        // currency format.
        assertEquals("60.0", text(change, R.id.standing_order_limit_input));
        choose(change.findViewById(R.id.standing_order_day), "Day 20");
        change.findViewById(R.id.standing_order_save).performClick();
        TestServer.await(change::isFinishing);
        assertEquals(20, state.customer("2000789").getAsJsonObject("standingOrder").get("day").getAsInt());
        shadowOf(orders).receiveResult(edit, shadowOf(change).getResultCode(), null);
        TestServer.await(() -> list.getChildCount() == 2 && text(list.getChildAt(1), R.id.standing_order_payment_day).equals("Day 20"));

        // Cancel it after confirming.
        list.getChildAt(1).findViewById(R.id.standing_order_cancel).performClick();
        // The cancel button asks for confirmation first, and only the positive button sends the
        // cancellation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitSnackbar(orders, "The standing order was cancelled.");
        TestServer.await(() -> list.getChildCount() == 1);
        // Cancelling removes the standingOrder key from the customer.
        assertFalse(state.customer("2000789").has("standingOrder"));
    }

    // ---- rules and error paths ---------------------------------------------------------------------

    @Test
    public void aSettledAccountListsItsCustomersWithNothingToPay() {
        // Sets paid equal to amount on each of these three bills, which clears what they owe.
        for (String[] b : new String[][] {{"1000123", "INV-1000123-02"}, {"1000123", "INV-1000123-01"}, {"2000789", "INV-2000789-01"}}) {
            com.google.gson.JsonObject bill = Ledger.bill(state, b[0], b[1]);
            bill.addProperty("paid", bill.get("amount").getAsDouble());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_bills);
        TestServer.await(() -> main.findViewById(R.id.bills_customers) != null
                && ((ViewGroup) main.findViewById(R.id.bills_customers)).getChildCount() == 2);
        ViewGroup customers = main.findViewById(R.id.bills_customers);
        // With no debt, a customer's months area holds a single text row.
        assertEquals("No unpaid bills", ((TextView) ((ViewGroup) customers.getChildAt(0).findViewById(R.id.customer_bills_months)).getChildAt(0)).getText().toString());
        assertEquals("Total debt: 0.00 €", text(main, R.id.bills_total_text));
        // With nothing to pay, the pay-all button is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.bills_pay_all_button).getVisibility());
    }

    @Test
    public void theHistoryOfSomeoneElsesCustomerIsRefused() {
        // A customer id that is not one of the logged-in user's customers. The screen shows its
        // inline message instead of rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillsAllActivity.class).putExtra("customerId", "1000777");
        BillsAllActivity history = Robolectric.buildActivity(BillsAllActivity.class, intent).setup().get();
        TestServer.await(() -> history.findViewById(R.id.inline_message_title) != null);
        assertEquals(0, ((ViewGroup) history.findViewById(R.id.bills_all_list)).getChildCount());
    }

    @Test
    public void eBillNeedsAValidAddressAndCancellingLeavesItOff() {
        EBillActivity ebill = Robolectric.buildActivity(EBillActivity.class).setup().get();
        ViewGroup contracts = ebill.findViewById(R.id.ebill_contracts);
        TestServer.await(() -> contracts.getChildCount() == 3);
        CustomSwitch home = contracts.getChildAt(2).findViewById(R.id.ebill_item_switch);
        home.setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
        // An address without a domain fails the dialog's own check.
        layout.getEditText().setText("ana.markovic@");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Enter a valid e-mail address.", String.valueOf(layout.getError()));
        // The dialog stays open on a validation error, so the user can correct the address.
        assertTrue(dialog.isShowing());

        // Cancelling turns the switch back off and leaves nothing saved, as the null e-bill
        // address below shows.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(home.isChecked());
        assertTrue(state.customer("2000789").get("ebillEmail").isJsonNull());
    }

    @Test
    public void postalAddressNeedsEveryField() {
        // Launched directly with the extras the e-bill screen passes. The number is empty from the
        // start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EBillChangeAddressActivity.class)
                .putExtra("id", "adr-3").putExtra("customerId", "2000789").putExtra("street", "Ulica slobode 21")
                .putExtra("streetNo", "").putExtra("city", "Podgorica").putExtra("zip", "81000");
        EBillChangeAddressActivity address = Robolectric.buildActivity(EBillChangeAddressActivity.class, intent).setup().get();
        TestServer.await(() -> visible(address, R.id.ebill_address_form));
        // A lone space counts as empty, so the street fails the required check along with the
        // empty number.
        type(address, R.id.ebill_address_street, " ");
        address.findViewById(R.id.ebill_address_save).performClick();
        assertEquals("This field is required.", String.valueOf(((TextInputLayout) address.findViewById(R.id.ebill_address_street_layout)).getError()));
        assertEquals("This field is required.", String.valueOf(((TextInputLayout) address.findViewById(R.id.ebill_address_number_layout)).getError()));
        // The town already has a value, so its layout's error is never enabled.
        assertFalse(((TextInputLayout) address.findViewById(R.id.ebill_address_city_layout)).isErrorEnabled());
        assertFalse(address.isFinishing());
        // The save is refused, so the stored street is still the seeded one.
        assertEquals("Ulica slobode 21", state.customer("2000789").getAsJsonObject("address").get("line1").getAsString());
    }

    @Test
    public void aStandingOrderChecksItsLimitOnScreenAndItsCardOnTheServer() {
        // Gives the second card an expiry in the past, so the server refuses any order paid with
        // it.
        Ledger.card(state, "card-mc-4444").addProperty("expirationDate", "01/20");
        StandingOrderManageActivity form = Robolectric.buildActivity(StandingOrderManageActivity.class).setup().get();
        TestServer.await(() -> visible(form, R.id.standing_order_form));
        TextInputLayout limit = form.findViewById(R.id.standing_order_limit_layout);
        // 1.5 is below the 2 € minimum and is rejected on the screen.
        type(form, R.id.standing_order_limit_input, "1.5");
        form.findViewById(R.id.standing_order_save).performClick();
        assertEquals("The limit must be from 2 to 500 €.", String.valueOf(limit.getError()));

        // The limit is cleared before the second save, which reaches the server and comes back
        // with its expired-card message.
        type(form, R.id.standing_order_limit_input, "");
        choose(form.findViewById(R.id.standing_order_card_choice), "Mastercard **** **** **** 4444");
        form.findViewById(R.id.standing_order_save).performClick();
        awaitSnackbar(form, "Kartica je istekla");
        assertFalse(form.isFinishing());
        // The refused save leaves customer 1000123 without an order.
        assertFalse(state.customer("1000123").has("standingOrder"));
    }

    @Test
    public void whenEveryCustomerHasAStandingOrderThereIsNoneToAdd() {
        // Gives customer 1000123 a copy of the home package's order under its own code, so both
        // customers now have one.
        com.google.gson.JsonObject order = state.customer("2000789").getAsJsonObject("standingOrder").deepCopy();
        order.addProperty("code", "so-1000123");
        state.customer("1000123").add("standingOrder", order);
        StandingOrderManageActivity form = Robolectric.buildActivity(StandingOrderManageActivity.class).setup().get();
        // With no customer left to add an order for, the form shows an inline message instead.
        TestServer.await(() -> form.findViewById(R.id.inline_message_title) != null);
        assertEquals(View.GONE, form.findViewById(R.id.standing_order_form).getVisibility());
    }

    // ---- helpers ----------------------------------------------------------------------------------

    /** Picks an entry of a dropdown the way a tap on it does. */
    static void choose(MaterialAutoCompleteTextView field, String entry) {
        // Matches entries by the adapter item's toString, the same text the field shows.
        android.widget.ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (entry.equals(adapter.getItem(i).toString())) {
                // Passing false stops the field from filtering its list by the new text.
                field.setText(entry, false);
                // setText does not fire the item listener, so the listener, when one is set, is
                // called here with the match's position as a tap would.
                if (field.getOnItemClickListener() != null) field.getOnItemClickListener().onItemClick(null, field, i, i);
                return;
            }
        }
        // Fails the test when the dropdown does not offer the entry.
        throw new AssertionError(entry + " is not offered");
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits for the screen's latest snackbar to say this. */
    static void awaitSnackbar(Activity activity, String expected) {
        // Polls until the text of the newest snackbar in the window equals the expected string.
        TestServer.await(() -> expected.equals(snackbar(activity.getWindow().getDecorView())));
    }

    /**
     * Walks the whole view tree depth first. A later match overrides an earlier one, so with
     * several snackbars attached the last one in child order wins, and null is returned when there
     * is none.
     */
    private static String snackbar(View view) {
        String found = null;
        if (view.getId() == com.google.android.material.R.id.snackbar_text) found = ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = snackbar(((ViewGroup) view).getChildAt(i));
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    /**
     * The two overloads read a TextView's text by id, one from the activity's views and the other
     * from under a given view such as a list row.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Ana's bills and cards as seeded: the stand-in is shared by every test of the run, so tests that
     * pay, save or remove put them back first. Also reads a bill's remaining debt.
     */
    static final class Ledger {
        /**
         * Each row gives a customer id, an invoice number and the amount paid on it, kept as a
         * string and parsed in reset.
         */
        private static final String[][] PAID = {{"1000123", "INV-1000123-03", "22.4"}, {"1000123", "INV-1000123-02", "0"},
                {"1000123", "INV-1000123-01", "10"}, {"2000789", "INV-2000789-02", "39"}, {"2000789", "INV-2000789-01", "0"}};

        static void reset(State state) {
            // Rewrites the paid amount of every seeded bill, undoing payments made by earlier
            // tests.
            for (String[] p : PAID) bill(state, p[0], p[1]).addProperty("paid", Double.parseDouble(p[2]));
            // Replaces the cards array whole, so a card a test changed, such as one given a past
            // expiry, does not carry over.
            com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
            cards.add(card("card-visa-1111", "4111111111111111", "09/29", false));
            cards.add(card("card-mc-4444", "5555555555554444", "04/28", true));
            state.user("ana.markovic@example.com").add("cards", cards);
            // Customer 1000123 gets e-bills at the login address. 2000789 gets a JSON null, which
            // means bills go by post.
            state.customer("1000123").addProperty("ebillEmail", "ana.markovic@example.com");
            state.customer("2000789").add("ebillEmail", com.google.gson.JsonNull.INSTANCE);
            // Removes any order a test added for 1000123, so that customer is the one left to add
            // an order for.
            state.customer("1000123").remove("standingOrder");
            // Rebuilds the home package's order: first card, day 8, limit 60.
            com.google.gson.JsonObject order = new com.google.gson.JsonObject();
            order.addProperty("code", "so-2000789");
            order.addProperty("cardCode", "card-visa-1111");
            order.addProperty("day", 8);
            order.addProperty("limit", 60.0);
            state.customer("2000789").add("standingOrder", order);
            // Restores the home package's postal address that the address tests overwrite.
            state.customer("2000789").add("address", address("adr-3", "Ulica slobode 21", "stan 7", "Podgorica", "81000"));
        }

        private static com.google.gson.JsonObject address(String id, String line1, String line2, String town, String zip) {
            com.google.gson.JsonObject a = new com.google.gson.JsonObject();
            a.addProperty("id", id);
            a.addProperty("line1", line1);
            a.addProperty("line2", line2);
            a.addProperty("town", town);
            a.addProperty("postalCode", zip);
            return a;
        }

        /**
         * Takes the customer id from the invoice number, so INV-1000123-02 is looked up under
         * 1000123. An invoice not in that shape is used whole as the customer id.
         */
        static double debt(State state, String invoice) {
            com.google.gson.JsonObject b = bill(state, invoice.replaceAll("INV-(\\d+)-.*", "$1"), invoice);
            // Rounds to cents to drop binary rounding noise. For example, an amount of 26.15 with
            // 10 paid gives 16.15.
            return Math.round((b.get("amount").getAsDouble() - b.get("paid").getAsDouble()) * 100) / 100.0;
        }

        /**
         * Returns the live card object, so edits to it change what the server sees. It fails the
         * test when no card has the code.
         */
        static com.google.gson.JsonObject card(State state, String code) {
            for (com.google.gson.JsonElement c : state.user("ana.markovic@example.com").getAsJsonArray("cards")) {
                if (c.getAsJsonObject().get("code").getAsString().equals(code)) return c.getAsJsonObject();
            }
            throw new AssertionError("no card " + code);
        }

        /**
         * Returns the live bill object from the customer's bills, so setting paid on it changes
         * the server's answer. It fails the test when the invoice is missing.
         */
        static com.google.gson.JsonObject bill(State state, String customerId, String invoice) {
            for (com.google.gson.JsonElement b : state.customer(customerId).getAsJsonArray("bills")) {
                if (b.getAsJsonObject().get("invoiceNumber").getAsString().equals(invoice)) return b.getAsJsonObject();
            }
            throw new AssertionError("no bill " + invoice);
        }

        private static com.google.gson.JsonObject card(String code, String number, String expiry, boolean requires3ds) {
            com.google.gson.JsonObject c = new com.google.gson.JsonObject();
            c.addProperty("code", code);
            c.addProperty("number", number);
            c.addProperty("expirationDate", expiry);
            // The flag is only added when true, so cards that don't need it have no requires3ds
            // key at all.
            if (requires3ds) c.addProperty("requires3ds", true);
            return c;
        }
    }
}
