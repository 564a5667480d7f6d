/*
 * Builds a top-up screen for one phone number passed in the "phoneNumber" extra. onCreate inflates
 * the layout, looks up each required view, wraps them in an ItemFormBinding, then fills the labels
 * and attaches listeners. Two Ref.IntRef boxes, starting at 3 and 50, are handed to both the
 * amount change listener and the action button listener, so the two work on the same amount and
 * charge values. An optional "tpUpPromoMessage" extra replaces the subtitle with rendered HTML.
 * startTopUp runs a TopUpDebitTask on the activity's lifecycle scope, so that work ends with the
 * activity.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import androidx.core.text.HtmlCompat;

import app.dialogs.PhoneNumbers;

import app.task.ObserverAction;

import app.ui.actions.ActionClickListener;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TopUpAmountChangeListener;
import app.ui.actions.TopUpDebitTask;

import app.ui.binding.ItemFormBinding;

import app.views.ViewUtils;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Activity for topping up a phone number.
 */
public final class TopUpActivity extends SessionBaseActivity {

    /**
     * Registered in a field initializer so registration happens while the activity is constructed,
     * before it reaches STARTED, which registerForActivityResult requires; registering later, for
     * example from a click handler, throws. Results from the launched activity go to the
     * ObserverAction built with this activity.
     */
    public final ActivityResultLauncher resultLauncher = (ActivityResultLauncher) registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ObserverAction(14, this)
    );

    /**
     * Set once in onCreate after every view is found; each read in this class checks it for null
     * and throws Kotlin's uninitialized-property exception rather than a plain
     * NullPointerException.
     */
    public ItemFormBinding binding;

    public TopUpActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and attached later by setContentView(root); the root is cast
        // to FrameLayout when the binding is built, so the layout's root element must be a
        // FrameLayout.
        View root = getLayoutInflater().inflate(2131558477, null, false);

        // Before each lookup i is set to the ID being looked up; if any lookup returns null the
        // nested ifs fall through to the throw at the end, whose message names that resource, so a
        // layout missing a view is reported by name.
        int i = 2131363167;
        MaterialButton actionButton = ViewBindings.findChildViewById(root, 2131363167);
        if (actionButton != null) {
            i = 2131363168;
            TextInputEditText amountEdit = ViewBindings.findChildViewById(root, 2131363168);
            if (amountEdit != null) {
                i = 2131363169;
                TextInputLayout amountLayout = ViewBindings.findChildViewById(root, 2131363169);
                if (amountLayout != null) {
                    i = 2131363170;
                    TextView descriptionText = ViewBindings.findChildViewById(root, 2131363170);
                    if (descriptionText != null) {
                        i = 2131363171;
                        TextInputEditText pinEdit = ViewBindings.findChildViewById(root, 2131363171);
                        if (pinEdit != null) {
                            i = 2131363172;
                            TextInputLayout pinLayout = ViewBindings.findChildViewById(root, 2131363172);
                            if (pinLayout != null) {
                                i = 2131363173;
                                ProgressBar progressBar = ViewBindings.findChildViewById(root, 2131363173);
                                if (progressBar != null) {
                                    i = 2131363174;
                                    TextView statusText = ViewBindings.findChildViewById(root, 2131363174);
                                    if (statusText != null) {
                                        i = 2131363175;
                                        TextView subtitle = ViewBindings.findChildViewById(root, 2131363175);
                                        if (subtitle != null) {
                                            i = 2131363176;
                                            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, 2131363176);
                                            if (toolbar != null) {
                                                i = 2131363177;
                                                // This view is only checked for presence and is not
                                                // kept in the binding, but a layout without it is
                                                // still rejected.
                                                if (ViewBindings.findChildViewById(root, 2131363177) != null) {
                                                    i = 2131363178;
                                                    RadioButton singleAmountRadio = ViewBindings.findChildViewById(root, 2131363178);
                                                    if (singleAmountRadio != null) {
                                                        i = 2131363179;
                                                        RadioGroup amountRadioGroup = ViewBindings.findChildViewById(root, 2131363179);
                                                        if (amountRadioGroup != null) {
                                                            ItemFormBinding binding = new ItemFormBinding(
                                                                    (FrameLayout) root,
                                                                    actionButton,
                                                                    amountEdit,
                                                                    amountLayout,
                                                                    descriptionText,
                                                                    pinEdit,
                                                                    pinLayout,
                                                                    progressBar,
                                                                    statusText,
                                                                    subtitle,
                                                                    toolbar,
                                                                    singleAmountRadio,
                                                                    amountRadioGroup
                                                            );
                                                            // Stored before setContentView so the later steps
                                                            // and the listeners reach the views through this
                                                            // field.
                                                            this.binding = binding;
                                                            setContentView(root);
                                                            ItemFormBinding itemFormBinding = this.binding;
                                                            // The field was assigned just above, so this guard
                                                            // passes here; the same guard is repeated before
                                                            // each later use of the field.
                                                            if (itemFormBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                return;
                                                            }
                                                            setSupportActionBar((MaterialToolbar) itemFormBinding.toolbar);

                                                            // Ref.IntRef boxes let the listeners created below
                                                            // share mutable ints: TopUpAmountChangeListener and
                                                            // ActionClickListener receive these same objects, so
                                                            // a change to element made through one is seen by
                                                            // the other. The starting amount is 3.
                                                            Ref.IntRef amount = new Ref.IntRef();
                                                            amount.element = 3;

                                                            Ref.IntRef charge = new Ref.IntRef();
                                                            // Starting charge of 50, paired with the amount
                                                            // above; these two defaults are what the helper text
                                                            // shows when the screen opens.
                                                            charge.element = 50;

                                                            // Without a number there is nothing to top up, so
                                                            // the activity finishes before any listener is
                                                            // attached, even though the content view is already
                                                            // set.
                                                            String number = getIntent().getStringExtra("phoneNumber");
                                                            if (number == null) {
                                                                finish();
                                                                return;
                                                            }

                                                            String promoMessage = getIntent().getStringExtra("tpUpPromoMessage");
                                                            // Only a non-null, non-empty message is used; for
                                                            // null or "" the subtitle stays visible and the
                                                            // status text is left as the layout defines it.
                                                            if (!(promoMessage == null || promoMessage.length() == 0)) {
                                                                ItemFormBinding itemFormBinding2 = this.binding;
                                                                if (itemFormBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    return;
                                                                }
                                                                // The promo text takes the subtitle's place on
                                                                // screen.
                                                                ViewUtils.hide(itemFormBinding2.subtitle);

                                                                ItemFormBinding itemFormBinding3 = this.binding;
                                                                if (itemFormBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    return;
                                                                }
                                                                // Hidden here and shown again just after its text is
                                                                // replaced, leaving it visible with the new content.
                                                                ViewUtils.hide(itemFormBinding3.statusText);

                                                                ItemFormBinding itemFormBinding4 = this.binding;
                                                                if (itemFormBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    return;
                                                                }
                                                                // From API 24 HtmlCompat with FROM_HTML_MODE_LEGACY
                                                                // is used; older devices fall back to the
                                                                // one-argument Html.fromHtml, which parses in the
                                                                // same legacy way. Tags become spans, so a message
                                                                // such as <b>Bonus</b> shows as bold text.
                                                                Spanned html = (Build.VERSION.SDK_INT >= 24)
                                                                        ? HtmlCompat.fromHtml(promoMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                                        : Html.fromHtml(promoMessage);
                                                                itemFormBinding4.statusText.setText(html);
                                                                // ...and then shown in place of the subtitle.
                                                                ViewUtils.show(itemFormBinding4.statusText);
                                                            }

                                                            ItemFormBinding itemFormBinding5 = this.binding;
                                                            if (itemFormBinding5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                return;
                                                            }
                                                            // Holds the same boxes as the click listener below;
                                                            // these two listeners are the only code in this
                                                            // class given access to amount and charge after
                                                            // onCreate.
                                                            TopUpAmountChangeListener listener = new TopUpAmountChangeListener(this, amount, charge);
                                                            ((RadioGroup) itemFormBinding5.amountLayout).setOnCheckedChangeListener(listener);

                                                            ItemFormBinding itemFormBinding6 = this.binding;
                                                            if (itemFormBinding6 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                return;
                                                            }
                                                            // Formatted once from the current box values, so
                                                            // with the defaults the two format arguments are 3
                                                            // and 50; this line does not run again when the
                                                            // boxes change later.
                                                            String helperText = getString(2131952386, amount.element, charge.element);
                                                            ((TextInputLayout) itemFormBinding6.pinLayout).setHelperText(helperText);

                                                            ItemFormBinding itemFormBinding7 = this.binding;
                                                            if (itemFormBinding7 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                return;
                                                            }
                                                            // The label is the resource string, a colon and a
                                                            // space, then the number as formatted by
                                                            // PhoneNumbers.formatNumber, so the raw extra is not
                                                            // shown here unformatted.
                                                            String label = getString(2131952389) + ": " + PhoneNumbers.formatNumber(number);
                                                            ((RadioButton) itemFormBinding7.amountEdit).setText(label);

                                                            ItemFormBinding itemFormBinding8 = this.binding;
                                                            if (itemFormBinding8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                return;
                                                            }
                                                            // Receives the shared boxes rather than their
                                                            // values, so a tap acts on whatever amount and
                                                            // charge the boxes hold at tap time, plus the number
                                                            // from the intent.
                                                            ActionClickListener clickListener = new ActionClickListener(this, amount, charge, number, 4);
                                                            itemFormBinding8.actionButton.setOnClickListener(clickListener);
                                                            // Normal exit; reaching the code after the nested
                                                            // ifs means one of the lookups returned null.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each failed required-view lookup ends here; getResourceName turns the ID held in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up button arrives as android.R.id.home and is handled by finishing this
        // activity; other items are left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Launches TopUpDebitTask on the activity's lifecycleScope, so the coroutine is cancelled when
     * the activity is destroyed; the number, amount string and charge go straight to the task
     * together with this activity.
     */
    public final void startTopUp(String number, String amount, double charge) {
        CoroutineScopeUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new TopUpDebitTask(this, number, amount, charge, null),
                3
        );
    }

    public static final int DEFAULT_VALUE = 0;
}
