package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding shared (R8-merged) by four screens, one constructor each: the login screen, the
 * password-recovery screen, the notification details screen and the TV add-ons screen. Each
 * constructor fills the fields its screen reads and leaves the others null. The root is always the
 * FrameLayout passed first.
 */
public final class LoginBinding implements ViewBinding {
    public final FrameLayout rootView;
    public MaterialButton loginButton;
    public MaterialButton submitButton;
    public TextInputEditText usernameInput;
    public TextInputEditText passwordInput;
    public TextInputLayout passwordLayout;
    public ProgressBar progressBar;
    public ProgressBar progressView;
    public TextView forgotPasswordText;
    public TextView registerText;
    public final FrameLayout container;
    public TextInputEditText inputField;
    public TextInputEditText emailInput;
    public TextInputLayout emailLayout;
    public LinearLayout formLayout;
    public MaterialButton retryButton;
    public ScrollView scrollView;
    public MaterialToolbar toolbarView;
    public LinearLayout content;
    public TextView body;
    public TextView date;
    public ShapeableImageView image;
    public ProgressBar progress;
    public ProgressBar loadingIndicator;
    public TextView title;
    public MaterialToolbar toolbar;
    public LinearLayout activatedContainer;
    public TextView activatedTitle;
    public LinearLayout availableContainer;
    public TextView availableTitle;
    public FrameLayout errorContainer;

    /**
     * Login screen (activity_login): credentials, login button, links and progress.
     */
    public LoginBinding(FrameLayout rootView, MaterialButton loginButton, TextInputEditText usernameInput, TextInputLayout usernameLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, ProgressBar progressBar, TextView forgotPasswordText, TextView registerText, FrameLayout container) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.submitButton = loginButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.progressView = progressBar;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.container = container;
        // The e-mail field and its layout under the names the login button's handler reads.
        this.emailInput = usernameInput;
        this.emailLayout = usernameLayout;
    }

    /**
     * Password recovery screen (activity_recovery): the e-mail form and the "e-mail sent" panel with
     * its retry button.
     */
    public LoginBinding(FrameLayout rootView, MaterialButton submitButton, TextInputEditText inputField, TextInputLayout emailLayout, LinearLayout formLayout, MaterialButton retryButton, ProgressBar progressView, FrameLayout container, ScrollView scrollView, MaterialToolbar toolbarView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.emailInput = inputField;
        this.emailLayout = emailLayout;
        this.formLayout = formLayout;
        this.retryButton = retryButton;
        this.progressView = progressView;
        this.container = container;
        this.scrollView = scrollView;
        this.toolbarView = toolbarView;
    }

    /**
     * Notification details screen (activity_notification_details).
     */
    public LoginBinding(FrameLayout rootView, LinearLayout content, TextView body, TextView date, FrameLayout container, ShapeableImageView image, ProgressBar progress, TextView title, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.body = body;
        this.date = date;
        this.container = container;
        this.image = image;
        this.progress = progress;
        this.loadingIndicator = progress;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * TV add-ons screen (activity_tv_add_ons): activated and available add-on sections.
     */
    public LoginBinding(FrameLayout rootView, LinearLayout activatedContainer, TextView activatedTitle, LinearLayout availableContainer, TextView availableTitle, ScrollView scrollView, FrameLayout errorContainer, ProgressBar progressBar, MaterialToolbar toolbarView) {
        this.rootView = rootView;
        this.activatedContainer = activatedContainer;
        this.activatedTitle = activatedTitle;
        this.availableContainer = availableContainer;
        this.availableTitle = availableTitle;
        this.scrollView = scrollView;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.toolbarView = toolbarView;
        // The add-on toggle reports into the error container and shows the same progress.
        this.container = errorContainer;
        this.progress = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
