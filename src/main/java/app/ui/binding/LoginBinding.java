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
    public final MaterialButton loginButton;
    public final MaterialButton submitButton;
    public final TextInputEditText usernameInput;
    public final TextInputLayout usernameLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final ProgressBar progressView;
    public final TextView forgotPasswordText;
    public final TextView registerText;
    public final FrameLayout container;
    public final TextInputEditText inputField;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final LinearLayout formLayout;
    public final MaterialButton retryButton;
    public final ScrollView scrollView;
    public final MaterialToolbar toolbarView;
    public final LinearLayout content;
    public final TextView body;
    public final TextView date;
    public final ShapeableImageView image;
    public final ProgressBar progress;
    public final ProgressBar loadingIndicator;
    public final TextView title;
    public final MaterialToolbar toolbar;
    public final LinearLayout activatedContainer;
    public final TextView activatedTitle;
    public final LinearLayout availableContainer;
    public final TextView availableTitle;
    public final FrameLayout errorContainer;

    /**
     * Login screen (activity_login): credentials, login button, links and progress.
     */
    public LoginBinding(FrameLayout rootView, MaterialButton loginButton, TextInputEditText usernameInput, TextInputLayout usernameLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, ProgressBar progressBar, TextView forgotPasswordText, TextView registerText, FrameLayout container) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.submitButton = loginButton;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.progressView = progressBar;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.container = container;
        this.inputField = null;
        // The e-mail field and its layout under the names the login button's handler reads.
        this.emailInput = usernameInput;
        this.emailLayout = usernameLayout;
        this.formLayout = null;
        this.retryButton = null;
        this.scrollView = null;
        this.toolbarView = null;
        this.content = null;
        this.body = null;
        this.date = null;
        this.image = null;
        this.progress = null;
        this.loadingIndicator = null;
        this.title = null;
        this.toolbar = null;
        this.activatedContainer = null;
        this.activatedTitle = null;
        this.availableContainer = null;
        this.availableTitle = null;
        this.errorContainer = null;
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
        this.loginButton = null;
        this.usernameInput = null;
        this.usernameLayout = null;
        this.passwordInput = null;
        this.passwordLayout = null;
        this.progressBar = null;
        this.forgotPasswordText = null;
        this.registerText = null;
        this.content = null;
        this.body = null;
        this.date = null;
        this.image = null;
        this.progress = null;
        this.loadingIndicator = null;
        this.title = null;
        this.toolbar = null;
        this.activatedContainer = null;
        this.activatedTitle = null;
        this.availableContainer = null;
        this.availableTitle = null;
        this.errorContainer = null;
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
        this.loginButton = null;
        this.submitButton = null;
        this.usernameInput = null;
        this.usernameLayout = null;
        this.passwordInput = null;
        this.passwordLayout = null;
        this.progressBar = null;
        this.progressView = null;
        this.forgotPasswordText = null;
        this.registerText = null;
        this.inputField = null;
        this.emailInput = null;
        this.emailLayout = null;
        this.formLayout = null;
        this.retryButton = null;
        this.scrollView = null;
        this.toolbarView = null;
        this.activatedContainer = null;
        this.activatedTitle = null;
        this.availableContainer = null;
        this.availableTitle = null;
        this.errorContainer = null;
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
        this.loginButton = null;
        this.submitButton = null;
        this.usernameInput = null;
        this.usernameLayout = null;
        this.passwordInput = null;
        this.passwordLayout = null;
        this.progressView = null;
        this.forgotPasswordText = null;
        this.registerText = null;
        // The add-on toggle reports into the error container and shows the same progress.
        this.container = errorContainer;
        this.inputField = null;
        this.emailInput = null;
        this.emailLayout = null;
        this.formLayout = null;
        this.retryButton = null;
        this.content = null;
        this.body = null;
        this.date = null;
        this.image = null;
        this.progress = progressBar;
        this.loadingIndicator = null;
        this.title = null;
        this.toolbar = null;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
