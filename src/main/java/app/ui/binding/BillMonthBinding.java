package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of one month of an unpaid bill (item_bill_month): the card, its status text and its
 * period/amount text.
 */
public final class BillMonthBinding implements ViewBinding {
    public final MaterialCardView card;
    public final TextView statusText;
    public final TextView periodText;

    public BillMonthBinding(MaterialCardView card, TextView statusText, TextView periodText) {
        this.card = card;
        this.statusText = statusText;
        this.periodText = periodText;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}
