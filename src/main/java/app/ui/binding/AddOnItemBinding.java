package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of an available mobile add-on card (item_add_on): name, price, characteristics list
 * and the activate button. AddOnViewHolder reads the card as headerView, the button as contentView and
 * the name (which opens the details) as progressView.
 */
public final class AddOnItemBinding implements ViewBinding {
    public final CardView card;
    public final CardView headerView;
    public final MaterialButton contentView;
    public final LinearLayout characteristics;
    public final TextView name;
    public final TextView progressView;
    public final TextView price;

    public AddOnItemBinding(CardView card, MaterialButton button, LinearLayout characteristics, TextView name, TextView price) {
        this.card = card;
        this.headerView = card;
        this.contentView = button;
        this.characteristics = characteristics;
        this.name = name;
        this.progressView = name;
        this.price = price;
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
