/*
 * Keeps the payment screen's views for the code that inflated them; one constructor fills every
 * field, all final, so after construction no field is null unless the caller passed null. Eight
 * fields are second names for views already held under another name, letting callers use whichever
 * name they were written with while reaching the same object. getRoot hands back the FrameLayout
 * passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the payment screen (activity_payment_choose): the payment-type radio group with the
 * saved-card option and its card dropdown, the custom amount field, the submit button and the
 * success panel shown after payment.
 */
public final class PaymentChooseBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton submitButton;
    public final ScrollView scrollView;
    /**
     * contentView and resultView both hold scrollView, so scrolling or hiding through any of the
     * three acts on one view.
     */
    public final ScrollView contentView;
    public final ScrollView resultView;
    public final MaterialAutoCompleteTextView cardSelector;
    public final TextInputLayout cardSelectorLayout;
    /**
     * optionalView and selectionLayout are further names for cardSelectorLayout.
     */
    public final TextInputLayout optionalView;
    public final TextInputLayout selectionLayout;
    /**
     * Holds the billAmountInput argument; billAmountLayout and amountLayout both hold its one
     * layout.
     */
    public final TextInputEditText amountField;
    public final TextInputLayout billAmountLayout;
    public final TextInputLayout amountLayout;
    public final TextView description;
    /**
     * Holds the savedCardOption argument, the one RadioButton kept directly; its group is
     * paymentTypeGroup.
     */
    public final RadioButton savedCardsTitle;
    public final FrameLayout errorContainer;
    public final ProgressBar progressBar;
    /**
     * Same ProgressBar as progressBar.
     */
    public final ProgressBar progressView;
    public final MaterialButton continueButton;
    public final LinearLayout successView;
    public final ImageView successIcon;
    public final TextView successText;
    public final TextView title;
    public final MaterialToolbar toolbar;
    public final RadioGroup paymentTypeGroup;
    /**
     * Same RadioGroup as paymentTypeGroup, so a checked-change listener set through one replaces a
     * listener set through the other.
     */
    public final RadioGroup paymentGroup;

    /**
     * Argument names differ from field names: billAmountInput lands in amountField and
     * savedCardOption in savedCardsTitle, so callers must pass views by position.
     */
    public PaymentChooseBinding(FrameLayout rootView, MaterialButton submitButton, ScrollView scrollView, MaterialAutoCompleteTextView cardSelector, TextInputLayout cardSelectorLayout, TextInputEditText billAmountInput, TextInputLayout billAmountLayout, TextView description, RadioButton savedCardOption, FrameLayout errorContainer, ProgressBar progressBar, MaterialButton continueButton, LinearLayout successView, ImageView successIcon, TextView successText, TextView title, MaterialToolbar toolbar, RadioGroup paymentTypeGroup) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.contentView = scrollView;
        this.resultView = scrollView;
        this.cardSelector = cardSelector;
        this.cardSelectorLayout = cardSelectorLayout;
        this.optionalView = cardSelectorLayout;
        this.selectionLayout = cardSelectorLayout;
        this.amountField = billAmountInput;
        this.billAmountLayout = billAmountLayout;
        this.amountLayout = billAmountLayout;
        this.description = description;
        this.savedCardsTitle = savedCardOption;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.progressView = progressBar;
        this.continueButton = continueButton;
        this.successView = successView;
        this.successIcon = successIcon;
        this.successText = successText;
        this.title = title;
        this.toolbar = toolbar;
        this.paymentTypeGroup = paymentTypeGroup;
        this.paymentGroup = paymentTypeGroup;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
