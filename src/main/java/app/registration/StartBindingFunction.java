/*
 * Builds a RegistrationStartBinding from the inflated start layout, whose root must be a
 * FrameLayout, by checking fifteen child views by ID in sequence. Twelve of them, plus the root,
 * go into the binding. registrationScroll and both welcome-message views are only checked for
 * presence. A missing view throws a NullPointerException naming its resource.
 */
package app.registration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.RegistrationStartBinding;
import me.mtel.android.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single instance; the signature string describes the binding class's bind(View) method.
     */
    public static final StartBindingFunction BINDER = new StartBindingFunction(1, RegistrationStartBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentRegistrationStartBinding;", 0);

    public StartBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Binds the registration start layout; the ID of the first missing view is reported
    @Override
    public final Object invoke(Object obj) {
        // On every failure path this ends up holding the ID of the view that was not found.
        int i;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The first ten lookups record the pending ID in i2 before each search.
        int i2 = R.id.startSubmitButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.startSubmitButton);
        if (materialButton != null) {
            i2 = R.id.existingPhoneInput;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.existingPhoneInput);
            if (textInputEditText != null) {
                i2 = R.id.existingPhoneLayout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.existingPhoneLayout);
                if (textInputLayout != null) {
                    i2 = R.id.existingSmsCodeInput;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.existingSmsCodeInput);
                    if (textInputEditText2 != null) {
                        i2 = R.id.existingSmsCodeLayout;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.existingSmsCodeLayout);
                        if (textInputLayout2 != null) {
                            i2 = R.id.startNameInput;
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.startNameInput);
                            if (textInputEditText3 != null) {
                                i2 = R.id.startNameLayout;
                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.startNameLayout);
                                if (textInputLayout3 != null) {
                                    i2 = R.id.suffixLayout;
                                    TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.suffixLayout);
                                    if (textInputLayout4 != null) {
                                        i2 = R.id.startEmailInput;
                                        TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.startEmailInput);
                                        if (textInputEditText4 != null) {
                                            i2 = R.id.startLoadingSpinner;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.startLoadingSpinner);
                                            if (progressBar != null) {
                                                // The root is cast after the spinner is found and
                                                // before the remaining lookups, so a non-FrameLayout
                                                // root throws ClassCastException at this point.
                                                FrameLayout frameLayout = (FrameLayout) view;
                                                // From here on, the pending ID is tracked in i
                                                // instead of i2.
                                                i = R.id.registrationScroll;
                                                if (((ScrollView) ViewBindings.findChildViewById(view, R.id.registrationScroll)) != null) {
                                                    i = R.id.typeSwitcher;
                                                    ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(view, R.id.typeSwitcher);
                                                    if (viewSwitcher != null) {
                                                        i = R.id.userTypeTabs;
                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.userTypeTabs);
                                                        if (tabLayout != null) {
                                                            i = R.id.welcomeMessageView;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.welcomeMessageView)) != null) {
                                                                i = R.id.welcomeMessageView2;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.welcomeMessageView2)) != null) {
                                                                    // Argument order must match the binding's
                                                                    // constructor, with the root between the spinner and
                                                                    // the switcher.
                                                                    return new RegistrationStartBinding(materialButton, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, textInputLayout4, textInputEditText4, progressBar, frameLayout, viewSwitcher, tabLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Copies the later lookup's ID into i2, because the
                                                // common exit below copies i2 back into i. For
                                                // example, a missing typeSwitcher sets i, moves to
                                                // i2 here, and returns to i below.
                                                i2 = i;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // All failures inside the first branch arrive here; those among the first ten lookups
            // already have i2 set.
            i = i2;
        } else {
            i = i2;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
