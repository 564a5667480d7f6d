/*
 * Fills in a custom AlertDialog's content when the dialog is shown. It finds the layout root by ID
 * in the dialog and looks up each child in turn. If any required child is missing, it throws
 * NullPointerException naming the last ID searched. Title and message are set whenever all views
 * are found. The notice label and link appear only for a non-empty noticeUrl, and the link button
 * only for a non-empty fallbackUrl.
 */
package app.braretra;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listeners.ClickRouter;
import app.views.ViewUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

public final class InstructionsDialogListener implements DialogInterface.OnShowListener {
    /**
     * Holds the dialog being shown; it is also handed to the notice link and close button
     * handlers.
     */
    public final AlertDialog activity;
    public final String title;
    /**
     * Shown as the message text in onShow.
     */
    public final String icon;
    public final String noticeUrl;
    public final String noticeLabel;
    public final String fallbackUrl;
    /**
     * Passed on as ClickHandler's useClipboard, so when true, tapping the notice link copies it
     * instead of opening it.
     */
    public final boolean isMandatory;
    public final BaseContractActivity owner;

    public InstructionsDialogListener(AlertDialog dialog, String title, String icon, String noticeUrl, String noticeLabel, String fallbackUrl, boolean isMandatory, BaseContractActivity owner) {
        this.activity = dialog;
        this.title = title;
        this.icon = icon;
        this.noticeUrl = noticeUrl;
        this.noticeLabel = noticeLabel;
        this.fallbackUrl = fallbackUrl;
        this.isMandatory = isMandatory;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.activity;
        View view = dialog.findViewById(2131362956);
        // If the root is missing, onShow returns without filling anything and without throwing.
        if (view != null) {
            int i = 2131362952;
            ImageView linkButton = (ImageView) ViewBindings.findChildViewById(view, 2131362952);
            if (linkButton != null) {
                i = 2131362953;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362953);
                if (closeButton != null) {
                    i = 2131362954;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131362954);
                    if (messageView != null) {
                        i = 2131362955;
                        // This image only has to exist for the dialog to be filled.
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362955)) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            i = 2131362957;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362957);
                            if (titleView != null) {
                                i = 2131362958;
                                TextView noticeLabelView = (TextView) ViewBindings.findChildViewById(view, 2131362958);
                                if (noticeLabelView != null) {
                                    i = 2131362959;
                                    TextView noticeUrlView = (TextView) ViewBindings.findChildViewById(view, 2131362959);
                                    if (noticeUrlView != null) {
                                        titleView.setText(this.title);
                                        messageView.setText(this.icon);
                                        String str2 = this.noticeUrl;
                                        BaseContractActivity baseContractActivity = this.owner;
                                        if (str2 != null && str2.length() != 0) {
                                            String str3 = this.noticeLabel;
                                            // The label gains a trailing colon, e.g. Website
                                            // becomes Website:. When noticeLabel is null or empty,
                                            // the view keeps whatever text the layout gives it.
                                            if (str3 != null && str3.length() != 0) {
                                                noticeLabelView.setText(str3.concat(":"));
                                            }
                                            noticeUrlView.setText(str2);
                                            // ClickHandler kind 0 copies or opens str2 depending
                                            // on isMandatory, with the dialog supplying the
                                            // container used when copying.
                                            noticeUrlView.setOnClickListener(new ClickHandler(this.isMandatory, baseContractActivity, str2, dialog, 0));
                                            ViewUtils.show(noticeLabelView);
                                            ViewUtils.show(noticeUrlView);
                                        }
                                        // Without a fallback URL, the link button gets no listener
                                        // and is not shown by this code.
                                        closeButton.setOnClickListener(new ClickRouter(17, dialog));
                                        String str4 = this.fallbackUrl;
                                        if (str4 != null && str4.length() != 0) {
                                            // UrlClickListener kind 2 falls to its default branch,
                                            // which opens the fallback URL through
                                            // ExternalLinks.open.
                                            linkButton.setOnClickListener(new UrlClickListener(baseContractActivity, str4, 2));
                                            ViewUtils.show(linkButton);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // i holds the ID of the lookup that came back null, so the message names that view.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
