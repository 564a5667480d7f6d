/*
 * Handles clicks on the two clickable views of an add-on row. Kind 0 asks the list listener to
 * show a confirmation dialog, and any other kind opens a bottom sheet for the bound add-on. Both
 * paths read the holder's current addOn and its weakly held listener only when the click happens,
 * so a recycled row acts on whatever was bound to it last.
 */
package app.ui.adapters;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;

import me.mtel.android.domain.dto.AddOn;
import me.mtel.android.ui.MobileAddOnsActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.actions.AddOnDialogShowListener;

public final class AddOnClickListener implements View.OnClickListener {
    public final int kind;
    public final AddOnViewHolder holder;

    public AddOnClickListener(AddOnViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Each path silently does nothing when no add-on is bound yet or the listener has already
        // been collected.
        switch (this.kind) {
            case 0:
                AddOn addOn = this.holder.addOn;
                if (addOn != null) {
                    AddOnListListener listener = (AddOnListListener) this.holder.listenerRef.get();
                    if (listener != null) {
                        MaterialButton button = (MaterialButton) this.holder.binding.contentView;
                        String id = addOn.externalId;
                        if (id != null) {
                            ((MobileAddOnsActivity) listener).showConfirmDialog(id, true, new WeakReference(button));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                AddOn addOn2 = this.holder.addOn;
                if (addOn2 != null) {
                    AddOnListListener listener2 = (AddOnListListener) this.holder.listenerRef.get();
                    if (listener2 != null) {
                        // The listener also serves as the sheet's Context. The show listener gets
                        // the dialog and the add-on before show() is called, so it is in place
                        // when the sheet appears.
                        BottomSheetDialog dialog = new BottomSheetDialog((MobileAddOnsActivity) listener2, 2132017442);
                        dialog.setContentView(2131558500);
                        dialog.setOnShowListener(new AddOnDialogShowListener(dialog, addOn2));
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
