package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding shared (R8-merged) by the password change, tariffs and recovery password change
 * screens, one constructor each. Each constructor fills the fields its screen reads and leaves the
 * others null. The root is always the FrameLayout passed first.
 */
public final class PasswordChangeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final MaterialButton submitButton;
    public final TextInputEditText currentPasswordInput;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputEditText newPasswordInput;
    public final TextInputLayout newPasswordLayout;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText confirmPassword;
    public final TextInputLayout confirmPasswordLayout;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final MaterialCardView selectedTariffCard;
    public final TextView selectedTariffLabel;
    public final TextView selectedTariffName;
    public final TextView statusText;
    public final RecyclerView recyclerView;
    public final LinearLayout contentView;
    /** The tariffs screen's progress, which the tariff change shows while its request runs. */
    public final View content;
    public final FrameLayout errorContainer;
    public final ProgressBar progress;
    public final ScrollView scrollView;
    public final FrameLayout formContainer;
    public final TextInputEditText passwordInput;
    public final TextInputEditText actionRow;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout actionLabel;
    public final TextInputEditText confirmInput;
    public final TextInputEditText secondLabel;
    public final TextInputLayout confirmLayout;
    public final TextInputLayout actionImage;
    public final MaterialToolbar toolbarView;

    /**
     * Password change screen (activity_password_change).
     */
    public PasswordChangeBinding(FrameLayout rootView, MaterialButton submitButton, TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout, TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, ProgressBar progressBar, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.container = rootView;
        this.submitButton = submitButton;
        this.currentPasswordInput = currentPasswordInput;
        this.currentPasswordLayout = currentPasswordLayout;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPassword = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.selectedTariffCard = null;
        this.selectedTariffLabel = null;
        this.selectedTariffName = null;
        this.statusText = null;
        this.recyclerView = null;
        this.contentView = null;
        this.content = null;
        this.errorContainer = null;
        this.progress = null;
        this.scrollView = null;
        this.formContainer = null;
        this.passwordInput = null;
        this.actionRow = null;
        this.passwordLayout = null;
        this.actionLabel = null;
        this.confirmInput = null;
        this.secondLabel = null;
        this.confirmLayout = null;
        this.actionImage = null;
        this.toolbarView = null;
    }

    /**
     * Tariffs screen (activity_tariffs): the current tariff card and the list of tariffs.
     */
    public PasswordChangeBinding(FrameLayout rootView, MaterialCardView selectedTariffCard, TextView selectedTariffLabel, TextView selectedTariffName, TextView statusText, RecyclerView recyclerView, LinearLayout contentView, FrameLayout errorContainer, ProgressBar progressBar, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.container = rootView;
        this.selectedTariffCard = selectedTariffCard;
        this.selectedTariffLabel = selectedTariffLabel;
        this.selectedTariffName = selectedTariffName;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.content = progressBar;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.progress = progressBar;
        this.toolbar = toolbar;
        this.submitButton = null;
        this.currentPasswordInput = null;
        this.currentPasswordLayout = null;
        this.newPasswordInput = null;
        this.newPasswordLayout = null;
        this.confirmPasswordInput = null;
        this.confirmPassword = null;
        this.confirmPasswordLayout = null;
        this.scrollView = null;
        this.formContainer = null;
        this.passwordInput = null;
        this.actionRow = null;
        this.passwordLayout = null;
        this.actionLabel = null;
        this.confirmInput = null;
        this.secondLabel = null;
        this.confirmLayout = null;
        this.actionImage = null;
        this.toolbarView = null;
    }

    /**
     * Recovery password change screen (activity_recovery_password_change), opened from the e-mailed
     * link; the root FrameLayout is passed twice.
     */
    public PasswordChangeBinding(FrameLayout rootView, MaterialButton submitButton, ScrollView scrollView, FrameLayout formContainer, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmInput, TextInputLayout confirmLayout, ProgressBar progressBar, FrameLayout container, MaterialToolbar toolbarView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.formContainer = formContainer;
        this.passwordInput = passwordInput;
        this.actionRow = passwordInput;
        this.passwordLayout = passwordLayout;
        this.actionLabel = passwordLayout;
        this.confirmInput = confirmInput;
        this.secondLabel = confirmInput;
        this.confirmLayout = confirmLayout;
        this.actionImage = confirmLayout;
        this.progressBar = progressBar;
        this.container = container;
        this.toolbarView = toolbarView;
        this.currentPasswordInput = null;
        this.currentPasswordLayout = null;
        this.newPasswordInput = null;
        this.newPasswordLayout = null;
        this.confirmPasswordInput = null;
        this.confirmPassword = null;
        this.confirmPasswordLayout = null;
        this.toolbar = null;
        this.selectedTariffCard = null;
        this.selectedTariffLabel = null;
        this.selectedTariffName = null;
        this.statusText = null;
        this.recyclerView = null;
        this.contentView = null;
        this.content = null;
        this.errorContainer = null;
        this.progress = null;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
