package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewBindingHolder;

// Shared by several layouts; each constructor fills the fields for one of them.
public final class FormScreenBinding implements ViewBindingHolder {
    /**
     * Every field is final and set once by whichever constructor built the object. Declared types
     * are the common supertype of what the two constructors pass.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Typed as View because one constructor passes a LinearLayout and the other a
     * TextInputEditText. Only View methods work here without a cast.
     */
    @NonNull
    public final View browseButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * EditText covers both the MaterialAutoCompleteTextView and the TextInputEditText that the two
     * constructors put in this slot.
     */
    @NonNull
    public final EditText selectField;

    @NonNull
    public final TextInputLayout frameScreenSub;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final FrameLayout root;

    /**
     * FrameLayout covers both a plain FrameLayout and a ViewSwitcher, since ViewSwitcher extends
     * FrameLayout. Switching between children needs a cast first.
     */
    @NonNull
    public final FrameLayout viewSwitcher;

    /**
     * View is the only common type of the MaterialAutoCompleteTextView and the TabLayout passed
     * here.
     */
    @NonNull
    public final View tabs;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The argument order differs from the field order and from the other constructor. Several
     * arguments share a type, so a swapped argument still compiles.
     */
    public FormScreenBinding(@NonNull FrameLayout root, @NonNull MaterialButton actionButton,
            @NonNull MaterialAutoCompleteTextView selectField, @NonNull TextInputLayout emailLayout,
            @NonNull LinearLayout browseButton, @NonNull FrameLayout viewSwitcher, @NonNull ProgressBar progress,
            @NonNull TextInputEditText emailInput, @NonNull TextInputLayout passwordLayout,
            @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout phoneLayout,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialAutoCompleteTextView tabs,
            @NonNull TextInputLayout frameScreenSub) {
        this.root = root;
        this.actionButton = actionButton;
        this.selectField = selectField;
        this.emailLayout = emailLayout;
        this.browseButton = browseButton;
        this.viewSwitcher = viewSwitcher;
        this.progress = progress;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phoneLayout = phoneLayout;
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.frameScreenSub = frameScreenSub;
    }

    /**
     * Each field takes the argument of the same name, so the field root comes from the root
     * argument.
     */
    public FormScreenBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton actionButton,
            @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
            @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
            @NonNull TextInputEditText selectField, @NonNull TextInputLayout phoneLayout,
            @NonNull TextInputLayout frameScreenSub, @NonNull TextInputEditText browseButton,
            @NonNull ProgressBar progress, @NonNull FrameLayout root, @NonNull ViewSwitcher viewSwitcher,
            @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
        this.actionButton = actionButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.selectField = selectField;
        this.phoneLayout = phoneLayout;
        this.frameScreenSub = frameScreenSub;
        this.browseButton = browseButton;
        this.progress = progress;
        this.root = root;
        this.viewSwitcher = viewSwitcher;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
