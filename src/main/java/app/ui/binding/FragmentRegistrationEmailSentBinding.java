package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the "e-mail sent" registration step: the resend button, the message naming the
 * address, the countdown text and the progress. The layout root is a ScrollView that the bind code
 * checks but does not pass, so getRoot() finds it above the content.
 */
public final class FragmentRegistrationEmailSentBinding implements ViewBinding {
    public final MaterialButton resendButton;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final TextView timerText;

    public FragmentRegistrationEmailSentBinding(MaterialButton resendButton, TextView messageText, ProgressBar progressBar, LinearLayout contentLayout, TextView timerText) {
        this.resendButton = resendButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.timerText = timerText;
    }

    @Override
    public View getRoot() {
        return BindingRoots.enclosing(contentLayout, ScrollView.class);
    }
}
