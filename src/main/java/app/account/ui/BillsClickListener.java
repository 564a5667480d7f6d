/*
 * Handles the three buttons of the bills screen, chosen by kind: 0 opens e-bills, 1 opens standing
 * orders, and any other kind starts payment for the bills selected in BillsFragment. The payment
 * path first refreshes the fragment's totals and sums the amounts of the selected bills. It then
 * formats the sum and builds the payment intent carrying the invoice numbers. The intent is
 * launched through the fragment's result launcher, so the fragment's registered callback gets the
 * outcome.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import androidx.activity.result.ActivityResultLauncher;

import app.dialogs.NumberFormats;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import app.intents.IntentFactory;

import me.mtel.android.R;
import me.mtel.android.domain.dto.Bill;
import me.mtel.android.ui.EBillActivity;
import me.mtel.android.ui.PaymentChooseActivity;
import me.mtel.android.ui.StandingOrdersActivity;

public final class BillsClickListener implements View.OnClickListener {
    public final BillsFragment fragment;

    /**
     * Fixed at construction: 0 and 1 open fixed screens, and every other value runs the payment
     * path.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        BillsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), EBillActivity.class));
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), StandingOrdersActivity.class));
                return;
            default:
                fragment.updateTotals();
                ActivityResultLauncher launcher = fragment.resultLauncher;
                Context context = fragment.requireContext();
                LinkedHashSet bills = fragment.selectedBills;
                // The singular title is used only for exactly one selected bill. Zero or several
                // bills get the plural.
                String title = context.getString(bills.size() == 1 ? R.string.pay_bill : R.string.pay_bills);
                // Each selected bill is mapped to a Double that the loop unboxes, so a null from
                // the mapping would throw NullPointerException.
                Sequence amounts = kotlin.sequences.SequencesKt.map(CollectionsKt.asSequence(bills), new coroutines.AmountSelector(1));
                BigDecimal total = BigDecimal.ZERO;
                for (Iterator amountIterator = amounts.iterator(); amountIterator.hasNext();) {
                    Double amount = (Double) amountIterator.next();
                    double value = amount;
                    // Summing in BigDecimal from ZERO gives 0 for an empty selection. Amounts 12.5
                    // and 7.5 add up to exactly 20.
                    total = total.add(new BigDecimal(value));
                }

                // The same formatted string goes into the button text and into the extra below, so
                // both always show the same amount.
                String formatted = NumberFormats.amountFormat.format(total).toString();
                Intent intent = IntentFactory.build(context, title, context.getString(R.string.pay_x, formatted), "bills");
                ArrayList<String> invoices = new ArrayList<>();
                Iterator iterator = bills.iterator();
                while (iterator.hasNext()) {
                    String invoiceNumber = ((Bill) iterator.next()).invoiceNumber;
                    // Bills without an invoice number are left out, so the list can be shorter
                    // than the selection.
                    if (invoiceNumber != null) {
                        invoices.add(invoiceNumber);
                    }
                }

                intent.putStringArrayListExtra("invoices", invoices);
                intent.putExtra("fromattedAmount", formatted);
                // Launching through the fragment's launcher, not startActivity, is what delivers
                // the payment result back to the fragment.
                launcher.launch(intent);
                return;
        }
    }

    public BillsClickListener(BillsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
