/*
 * Keeps the views of three different screens in one ViewBinding, chosen by which of the three
 * constructors is called; it only stores references handed in by the caller. Several fields are
 * second names for the same object, so code written against either name reaches one view. Callers
 * must read only the fields their screen's constructor sets, because the rest stay null and fail
 * on first use.
 */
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
    /**
     * Same object as rootView on the password and tariffs screens; the recovery constructor takes
     * it from its own container argument instead.
     */
    public final FrameLayout container;
    /**
     * Non-final because each screen sets only its own subset; the final fields are the ones all
     * three constructors assign.
     */
    public MaterialButton submitButton;
    public TextInputEditText currentPasswordInput;
    public TextInputLayout currentPasswordLayout;
    public TextInputEditText newPasswordInput;
    public TextInputLayout newPasswordLayout;
    public TextInputEditText confirmPasswordInput;
    /**
     * Second name for confirmPasswordInput; both point to one view, so a listener or text set
     * through either lands on the same field.
     */
    public TextInputEditText confirmPassword;
    public TextInputLayout confirmPasswordLayout;
    /**
     * Every constructor assigns this progress view; on the tariffs screen content and progress
     * hold this same bar too.
     */
    public final ProgressBar progressBar;
    public MaterialToolbar toolbar;
    public MaterialCardView selectedTariffCard;
    public TextView selectedTariffLabel;
    public TextView selectedTariffName;
    public TextView statusText;
    public RecyclerView recyclerView;
    public LinearLayout contentView;
    /** The tariffs screen's progress, which the tariff change shows while its request runs. */
    public View content;
    public FrameLayout errorContainer;
    public ProgressBar progress;
    public ScrollView scrollView;
    /**
     * Recovery screen only: passwordInput and actionRow both hold the first password field,
     * actionLabel its layout, secondLabel the confirmation field and actionImage that field's
     * layout.
     */
    public TextInputEditText passwordInput;
    public TextInputEditText actionRow;
    public TextInputLayout actionLabel;
    public TextInputEditText secondLabel;
    public TextInputLayout actionImage;
    /**
     * On the recovery screen the toolbar arrives here and toolbar stays null; the other two
     * screens fill toolbar and leave this null.
     */
    public MaterialToolbar toolbarView;

    /**
     * Password change screen (activity_password_change).
     */
    public PasswordChangeBinding(FrameLayout rootView, MaterialButton submitButton, TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout, TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, ProgressBar progressBar, MaterialToolbar toolbar) {
        // Parameters are not null-checked, so a missing view only surfaces when its field is read.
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
        // content, progressBar and progress end up as one ProgressBar, so hiding it through any
        // name hides it for all three.
        this.content = progressBar;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.progress = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Recovery password change screen (activity_recovery_password_change), opened from the e-mailed
     * link; the root FrameLayout is passed twice.
     */
    public PasswordChangeBinding(FrameLayout rootView, MaterialButton submitButton, ScrollView scrollView, FrameLayout formContainer, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmInput, TextInputLayout confirmLayout, ProgressBar progressBar, FrameLayout container, MaterialToolbar toolbarView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.passwordInput = passwordInput;
        this.actionRow = passwordInput;
        this.actionLabel = passwordLayout;
        this.secondLabel = confirmInput;
        this.actionImage = confirmLayout;
        this.progressBar = progressBar;
        // Here container comes from its own argument, so it differs from rootView whenever the
        // caller passes a different frame.
        this.container = container;
        this.toolbarView = toolbarView;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the first constructor argument whichever constructor ran, so the root does not
        // depend on which screen's fields are filled.
        return rootView;
    }
}
