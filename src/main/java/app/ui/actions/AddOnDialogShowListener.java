/*
 * Fills a bottom-sheet dialog with an add-on's name and description when the dialog is shown, and
 * attaches a DialogDismissListener with mode 1 to a third view. Each of the three views found by
 * id is null-checked on its own, so a layout that lacks one of them still gets the others set up.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import me.mtel.android.domain.dto.AddOn;
import me.mtel.android.ui.MobileAddOnsActivity;

public final class AddOnDialogShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final AddOn addOn;

    public AddOnDialogShowListener(BottomSheetDialog addOnDialog, AddOn addOn) {
        this.dialog = addOnDialog;
        this.addOn = addOn;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int defaultValue = MobileAddOnsActivity.defaultValue;
        BottomSheetDialog addOnDialog = this.dialog;
        TextView textView = (TextView) addOnDialog.findViewById(2131362175);
        AddOn addOn = this.addOn;
        if (textView != null) {
            textView.setText(addOn.name);
        }
        TextView textView2 = (TextView) addOnDialog.findViewById(2131362174);
        if (textView2 != null) {
            textView2.setText(addOn.description);
        }
        View actionView = addOnDialog.findViewById(2131362173);
        if (actionView != null) {
            actionView.setOnClickListener(new DialogDismissListener(addOnDialog, 1));
        }
    }
}
