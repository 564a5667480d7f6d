/*
 * Holds typed references to the views of one activated add-on card, so a view holder can fill them
 * without repeated lookups. inflate hands a freshly inflated layout to bind. bind looks up each
 * required child in a fixed order and builds the binding only when all five are found; otherwise
 * it throws, naming the first missing id. Two fields are second names for other views, so writes
 * through either name reach the same widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of an activated mobile add-on card (item_add_on_action): name, activation date,
 * validity and the deactivate button. AddOnActionViewHolder reads the card as secondLabel and the
 * button as firstLabel.
 */
public final class AddOnActionBinding implements ViewBinding {
    public final CardView card;
    public final CardView secondLabel;
    public final TextView activationDate;
    public final MaterialButton actionButton;
    public final MaterialButton firstLabel;
    public final View divider;
    public final TextView name;
    public final TextView validity;

    public AddOnActionBinding(CardView card, TextView activationDate, MaterialButton actionButton, View divider, TextView name, TextView validity) {
        this.card = card;
        // secondLabel is the same CardView object as card, and firstLabel below is the same button
        // as actionButton, so either name can be used.
        this.secondLabel = card;
        this.activationDate = activationDate;
        this.actionButton = actionButton;
        this.firstLabel = actionButton;
        this.divider = divider;
        this.name = name;
        this.validity = validity;
    }

    /** Inflates item_add_on_action (not attached to parent) and binds it. */
    public static AddOnActionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // returned view itself.
        return bind(inflater.inflate(2131558555, parent, false));
    }

    /** Binds an inflated item_add_on_action; a missing child is reported by its resource name. */
    public static AddOnActionBinding bind(View root) {
        // id is reassigned before each lookup, so when a lookup returns null the throw below
        // reports that view's id. The nesting stops at the first missing child.
        int id = 2131362452;
        TextView activationDate = ViewBindings.findChildViewById(root, id);
        if (activationDate != null) {
            id = 2131362453;
            MaterialButton actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton != null) {
                id = 2131362454;
                View divider = ViewBindings.findChildViewById(root, id);
                if (divider != null) {
                    id = 2131362455;
                    TextView name = ViewBindings.findChildViewById(root, id);
                    if (name != null) {
                        id = 2131362456;
                        TextView validity = ViewBindings.findChildViewById(root, id);
                        if (validity != null) {
                            // The root is cast without a check, so a layout whose root is not a
                            // CardView fails here with a ClassCastException.
                            return new AddOnActionBinding((CardView) root, activationDate, actionButton, divider, name, validity);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
