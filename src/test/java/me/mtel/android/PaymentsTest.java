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
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.mtel.android.ui.PaymentChooseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.State;

/**
 * The card payment jobs (area G, payments part): the payment screen launched with the extras its
 * callers pass (the bills tab, the top-up screen), the bank page it opens, and the saved cards.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    private static final String ANA = "ana.markovic@example.com";
    private State state;

    @Before
    public void session() {
        state = TestServer.get().state();
        TestServer.logIn(ANA);
        BillsTest.Ledger.reset(state);
    }

    // ---- J-PAY1 selected bills with a saved card ---------------------------------------------------

    @Test
    public void selectedBillsArePaidWithASavedCard() {
        PaymentChooseActivity pay = launch(billsIntent("66,40", "INV-1000123-02", "INV-2000789-01"));
        TestServer.await(() -> visible(pay, R.id.payment_content));
        assertEquals("Visa **** **** **** 1111", text(pay, R.id.payment_card_selector));
        assertEquals(R.id.radioBank, ((android.widget.RadioGroup) pay.findViewById(R.id.payment_type_group)).getCheckedRadioButtonId());

        pay.findViewById(R.id.payment_submit_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> visible(pay, R.id.payment_success));
        assertEquals("Paid. Thank you!", text(pay, R.id.payment_success_text));
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(0.0, BillsTest.Ledger.debt(state, "INV-1000123-02"), 0.001);
        assertEquals(0.0, BillsTest.Ledger.debt(state, "INV-2000789-01"), 0.001);
        assertEquals(16.15, BillsTest.Ledger.debt(state, "INV-1000123-01"), 0.001);
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private static Intent billsIntent(String formatted, String... invoices) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentChooseActivity.class)
                .putExtra("title", "Pay bills").putExtra("description", "Amount to pay: " + formatted + " €")
                .putExtra("type", "bills").putExtra("fromattedAmount", formatted);
        intent.putStringArrayListExtra("invoices", new ArrayList<>(List.of(invoices)));
        return intent;
    }

    private static PaymentChooseActivity launch(Intent intent) {
        return Robolectric.buildActivity(PaymentChooseActivity.class, intent).setup().get();
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
