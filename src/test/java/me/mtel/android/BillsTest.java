package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.account.ui.BillsFragment;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.PaymentChooseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.State;

/**
 * The bills jobs (area G, bills part): the bills tab reached from the bottom navigation, and the
 * e-bill, standing-order and bill-history screens launched the way its cards and buttons launch them.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    private State state;

    @Before
    public void session() {
        state = TestServer.get().state();
        TestServer.logIn("ana.markovic@example.com");
        Ledger.reset(state);
    }

    // ---- J-BIL1 unpaid bills -------------------------------------------------------------------

    @Test
    public void billsTabCountsAndTotalsTheSelectedMonths() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_bills);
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

        phoneMonths.getChildAt(0).performClick();
        homeMonths.getChildAt(0).performClick();
        assertTrue(phoneMonths.getChildAt(0).isSelected());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("2 selected", text(main, R.id.bills_selected_count));
        assertEquals("Selected: 66,40 €", text(main, R.id.bills_total_text));
        assertEquals(41.5, Ledger.debt(state, "INV-2000789-01"), 0.001);

        // A second tap deselects; the last deselection hides the panel.
        homeMonths.getChildAt(0).performClick();
        assertEquals("1 selected", text(main, R.id.bills_selected_count));
        phoneMonths.getChildAt(0).performClick();
        assertFalse(phoneMonths.getChildAt(0).isSelected());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());

        // Selecting again and tapping the panel opens the card payment for those invoices.
        phoneMonths.getChildAt(0).performClick();
        main.findViewById(R.id.bills_pay_selected_card).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentChooseActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("bills", pay.getStringExtra("type"));
        assertEquals(java.util.List.of("INV-1000123-02"), pay.getStringArrayListExtra("invoices"));
        assertEquals("24,90", pay.getStringExtra("fromattedAmount"));
    }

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
        private static final String[][] PAID = {{"1000123", "INV-1000123-03", "22.4"}, {"1000123", "INV-1000123-02", "0"},
                {"1000123", "INV-1000123-01", "10"}, {"2000789", "INV-2000789-02", "39"}, {"2000789", "INV-2000789-01", "0"}};

        static void reset(State state) {
            for (String[] p : PAID) bill(state, p[0], p[1]).addProperty("paid", Double.parseDouble(p[2]));
            com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
            cards.add(card("card-visa-1111", "4111111111111111", "09/29", false));
            cards.add(card("card-mc-4444", "5555555555554444", "04/28", true));
            state.user("ana.markovic@example.com").add("cards", cards);
        }

        static double debt(State state, String invoice) {
            com.google.gson.JsonObject b = bill(state, invoice.replaceAll("INV-(\\d+)-.*", "$1"), invoice);
            return Math.round((b.get("amount").getAsDouble() - b.get("paid").getAsDouble()) * 100) / 100.0;
        }

        private static com.google.gson.JsonObject bill(State state, String customerId, String invoice) {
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
            if (requires3ds) c.addProperty("requires3ds", true);
            return c;
        }
    }
}
