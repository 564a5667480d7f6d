/*
 * Shows a payment form whose title, description and kind come from the "title", "description" and
 * "type" string extras; a "billAmount" type also reveals the bill amount field. onCreate binds
 * seventeen child views plus the root and gives the submit button a ClickHandler holding the type.
 * On the first creation of the LogoutViewModel it calls refresh, after which UiStateHandler(6,
 * this) observes that view model's result. showConfirmDialog opens a yes dialog whose
 * PaymentChooseDialogListener carries type, channel and validator. processPayment and
 * submitPayment start PaymentChooseSubmitJob and PaymentFormJob in the lifecycle scope.
 */
package me.mtel.android.ui;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.PaymentChooseBinding;

import androidx.lifecycle.ViewModelLazy;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import app.click.ClickHandler;

import app.data.fetch.LogoutViewModel;

import app.task.ObserverAction;

import app.ui.actions.PaymentChooseDialogListener;
import app.ui.actions.PaymentChooseSubmitJob;
import app.ui.actions.PaymentChooseValueSupplier;
import app.ui.actions.PaymentFormJob;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;

import app.views.ViewUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


import kotlin.jvm.functions.Function1;

import me.mtel.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class PaymentChooseActivity extends SessionBaseActivity {
    public static final int defaultCode = 0;

    /**
     * Null until onCreate has found every view. Each later access rechecks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public PaymentChooseBinding binding;
    public String paymentType;
    /**
     * Starts other activities for a result. It is registered in the constructor, since
     * activity-result launchers must be registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher launcher;
    /**
     * Assigned in the constructor but resolved only by the first getValue in onCreate, which
     * creates or reuses the LogoutViewModel.
     */
    public final ViewModelLazy viewModel;

    public PaymentChooseActivity() {
        super(true);
        PaymentChooseValueSupplier factoryGetter = new PaymentChooseValueSupplier(this, 0);
        PaymentChooseValueSupplier viewModelGetter = new PaymentChooseValueSupplier(this, 1);
        PaymentChooseValueSupplier extrasGetter = new PaymentChooseValueSupplier(this, 2);

        // ViewModelLazy's parameters are store, factory and extras producers, in that order.
        // viewModelGetter (supplier 1) is therefore the store producer and factoryGetter (supplier
        // 0) the factory producer; the positions set the roles, not the local names.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(LogoutViewModel.class),
                viewModelGetter,
                factoryGetter,
                extrasGetter
        );

        ActivityResultContracts.StartActivityForResult paymentContract = new ActivityResultContracts.StartActivityForResult();
        // ObserverAction(10, this) receives every ActivityResult from intents started through this
        // launcher.
        ActivityResultLauncher launcher = (ActivityResultLauncher) registerForActivityResult(paymentContract, new ObserverAction(10, this));

        this.launcher = launcher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // No window background is set before super.onCreate, so the theme's background is left in
        // place.
        super.onCreate(savedInstanceState);

        // Inflated without a parent. setContentView attaches it only after all nineteen lookups
        // below succeed.
        View view = getLayoutInflater().inflate(2131558459, null, false);
        // Each lookup records its id first, so a missing view is reported by name.
        int i = 2131362688;
        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362688);
        if (submitButton != null) {
            i = 2131362689;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131362689);
            if (scrollView != null) {
                i = 2131362690;
                MaterialAutoCompleteTextView autoCompleteText = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, 2131362690);
                if (autoCompleteText != null) {
                    i = 2131362691;
                    TextInputLayout autoCompleteLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362691);
                    if (autoCompleteLayout != null) {
                        i = 2131362692;
                        TextInputEditText billAmountInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362692);
                        if (billAmountInput != null) {
                            i = 2131362693;
                            TextInputLayout billAmountLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362693);
                            if (billAmountLayout != null) {
                                i = 2131362694;
                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362694);
                                if (descriptionText != null) {
                                    i = 2131362695;
                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362695);
                                    if (radioButton != null) {
                                        i = 2131362696;
                                        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362696);
                                        if (frame != null) {
                                            i = 2131362697;
                                            // These two radio buttons are looked up only to prove
                                            // that they exist. Neither is passed to the binding,
                                            // yet a layout without them still fails onCreate.
                                            if ((RadioButton) ViewBindings.findChildViewById(view, 2131362697) != null) {
                                                i = 2131362698;
                                                if ((RadioButton) ViewBindings.findChildViewById(view, 2131362698) != null) {
                                                    i = 2131362699;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362699);
                                                    if (progressBar != null) {
                                                        i = 2131362700;
                                                        MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                                                2131362700);
                                                        if (secondButton != null) {
                                                            i = 2131362701;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    2131362701);
                                                            if (linearLayout != null) {
                                                                i = 2131362702;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362702);
                                                                if (imageView != null) {
                                                                    i = 2131362703;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131362703);
                                                                    if (textView != null) {
                                                                        i = 2131362704;
                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131362704);
                                                                        if (titleText != null) {
                                                                            i = 2131362705;
                                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                                    2131362705);
                                                                            if (toolbar != null) {
                                                                                i = 2131362706;
                                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view,
                                                                                        2131362706);
                                                                                if (radioGroup != null) {
                                                                                    // Reaching here means every lookup returned a view.
                                                                                    // The cast also needs the layout's root to be a
                                                                                    // FrameLayout, or it throws ClassCastException.
                                                                                    FrameLayout root = (FrameLayout) view;
                                                                                    this.binding = new PaymentChooseBinding(root,
                                                                                            submitButton, scrollView, autoCompleteText,
                                                                                            autoCompleteLayout, billAmountInput,
                                                                                            billAmountLayout, descriptionText,
                                                                                            radioButton, frame, progressBar,
                                                                                            secondButton, linearLayout, imageView,
                                                                                            textView, titleText, toolbar, radioGroup);
                                                                                    setContentView(root);

                                                                                    PaymentChooseBinding binding = this.binding;
                                                                                    if (binding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    // The toolbar becomes the action bar, so its home
                                                                                    // button reaches onOptionsItemSelected.
                                                                                    setSupportActionBar(binding.toolbar);

                                                                                    PaymentChooseBinding binding1 = this.binding;
                                                                                    if (binding1 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    Intent intent = getIntent();
                                                                                    // A missing extra yields null, and
                                                                                    // TextView.setText(null) shows empty text rather
                                                                                    // than failing. Title and description may therefore
                                                                                    // simply be blank.
                                                                                    String title = intent.getStringExtra("title");
                                                                                    binding1.title.setText(title);

                                                                                    PaymentChooseBinding binding2 = this.binding;
                                                                                    if (binding2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    String description = intent.getStringExtra("description");
                                                                                    binding2.description.setText(description);

                                                                                    // type may be null. Intrinsics.areEqual compares
                                                                                    // null-safely, so a missing extra just leaves the
                                                                                    // bill amount layout as the layout defines it.
                                                                                    String type = intent.getStringExtra("type");
                                                                                    if (Intrinsics.areEqual(type, "billAmount")) {
                                                                                        PaymentChooseBinding binding3 = this.binding;
                                                                                        if (binding3 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        // Only the exact string "billAmount" reveals this
                                                                                        // field. Any other type, or no type at all, leaves
                                                                                        // its visibility untouched.
                                                                                        ViewUtils.showView(binding3.billAmountLayout);
                                                                                    }

                                                                                    PaymentChooseBinding binding4 = this.binding;
                                                                                    if (binding4 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The ClickHandler captures the type as read during
                                                                                    // this onCreate, null included. Taps use that
                                                                                    // captured value, not a fresh read of the intent.
                                                                                    binding4.submitButton.setOnClickListener(new ClickHandler(this, 4, type));

                                                                                    // getValue returns the view model kept across
                                                                                    // recreation, so result is non-null on a second
                                                                                    // onCreate and refresh is not called again.
                                                                                    LogoutViewModel vm = (LogoutViewModel) this.viewModel.getValue();
                                                                                    // Loading starts only once per view model.
                                                                                    if (vm.result == null) {
                                                                                        vm.result = new MutableLiveData();
                                                                                        // result is assigned before refresh, so a refresh
                                                                                        // that writes to result finds the LiveData already
                                                                                        // in place.
                                                                                        vm.refresh();
                                                                                    }

                                                                                    MutableLiveData liveData = vm.result;
                                                                                    Intrinsics.checkNotNull(liveData);

                                                                                    // An observer is added on each onCreate. LiveData
                                                                                    // gives it the latest value at once and removes it
                                                                                    // when this activity is destroyed.
                                                                                    UiStateHandler observer = new UiStateHandler(6, this);
                                                                                    liveData.observe(this, new TaggedListenerAdapter(8, observer));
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
                            }
                        }
                    }
                }
            }
        }
        // i names the first view not found. For example, a layout missing only the radio group
        // reports the radio group's id as a resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Home closes the form without submitting. Other items fall through to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands its arguments to PaymentChooseSubmitJob in the order validator, channel, type, which
     * is not this method's own order. PaymentFormJob in submitPayment takes type before channel
     * instead.
     */
    public final void processPayment(String type, String channel, Function1 validator) {
        // The lifecycle scope cancels the job if the activity is destroyed before the job
        // finishes, recreation included, since nothing here ties the job to the view model.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new PaymentChooseSubmitJob(this, validator, channel, type, null), 3);
    }

    /**
     * For Kotlin callers, whose request objects are `suspend () -> Response` values (compiled as
     * Function1 over the continuation) rather than Function1 in Kotlin's type system.
     */
    public final void showConfirmDialog(String type, String channel, Object request) {
        showConfirmDialog(type, channel, (Function1) request);
    }

    /** As showConfirmDialog(String, String, Object), for submitPayment. */
    public final void submitPayment(String type, String channel, Object request) {
        submitPayment(type, channel, (Function1) request);
    }

    /**
     * Builds a fresh dialog on every call. Its title comes from the same "title" extra that
     * onCreate puts into the title view.
     */
    public final void showConfirmDialog(String type, String channel, Function1 validator) {
        // Passing 0 as the theme override makes MaterialAlertDialogBuilder take the alert dialog
        // theme from this activity's context.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 0);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");

        builder.setTitle(title);

        // The raw type string fills the format argument of confirm_payment_text. A type of
        // billAmount is therefore shown as that literal word.
        String message = getString(R.string.confirm_payment_text, type);
        builder.setMessage(message);
        // setView(null) leaves the dialog without a custom content view, so only the title,
        // message and button appear.
        builder.setView(null);

        // The listener keeps type, channel and validator, so the positive button acts on exactly
        // the values this dialog was opened with.
        PaymentChooseDialogListener listener =
                new PaymentChooseDialogListener(this, type, channel, validator);

        // Only a positive button is set, and no cancel or dismiss listener. Closing the dialog any
        // other way runs nothing from this class.
        builder.setPositiveButton(R.string.yes, listener);
        // show both creates and displays the dialog. Its return value is not kept, so nothing here
        // can dismiss it later.
        builder.show();
    }

    /**
     * PaymentFormJob gets validator, type, channel, keeping this method's type-before-channel
     * order. Like processPayment, it runs in the lifecycle scope and ends with the activity.
     */
    public final void submitPayment(String type, String channel, Function1 validator) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new PaymentFormJob(this, validator, type, channel, null), 3);
    }
}
