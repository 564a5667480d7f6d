/*
 * Shows a customer-management screen with two lists of cards, one for connected customers and one
 * for suggested customers. Each list is rebuilt from a list of customers by clearing its
 * LinearLayout and inflating one ItemFormBinding per entry. onCreate checks the layout, builds the
 * screen binding, starts loading suggestions and reads the myAccount intent flag; that flag
 * decides whether connected cards show a remove button and whether the descriptionLayout card
 * stays visible. Requests run in coroutines on the lifecycle scope, while transfers and adding a
 * customer go through transferLauncher, whose results return to CustomerManagementTaskListener.
 * Phone verification registers one SMS receiver and starts the Play services SMS Retriever before
 * requesting a code for the normalized number.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;


import app.ui.binding.ItemFormBinding;

import sms.SmsRetrieverReceiver;

import app.ui.actions.CustomerManagementTaskListener;
import app.ui.actions.CustomerManagementClickListener;
import app.ui.actions.ActionClickListener;
import app.ui.actions.ConfirmCallbackListener;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.ConnectFixedServiceContinuation;
import app.ui.actions.CustomerConnectTask;
import app.ui.actions.LogoutTask;
import app.ui.actions.CustomerManagementLoadCoroutine;
import app.ui.actions.CustomerServicesFetchCoroutine;
import app.ui.actions.CustomerOtpRequester;
import app.ui.actions.CustomerOtpVerifier;
import app.ui.actions.MultiActionClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.views.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;


import androidx.viewbinding.ViewBindings;


import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import me.mtel.android.domain.dto.CustomerServices;

import app.dialogs.PhoneNumbers;

import model.ServiceSubscriptionType;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import text.IdentityTransform;

public final class CustomerManagementActivity extends SessionBaseActivity {
    public static final int CODE_NONE = 0;

    public ItemFormBinding binding;

    /**
     * Registered during construction, as the Activity Result API requires. It launches both
     * CustomerTransferVerifyActivity and CustomerAddActivity. CustomerManagementTaskListener
     * receives their results, and it also receives the SMS Retriever task outcome.
     */
    public final ActivityResultLauncher transferLauncher = (ActivityResultLauncher)
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CustomerManagementTaskListener(this));

    public ItemFormBinding extraBinding;

    /** The customer card whose SMS code was requested last; the SMS retriever fills its code field. */
    public ItemFormBinding activeBinding;

    /**
     * Read once in onCreate from the myAccount extra, defaulting to false. showConnectedCustomers
     * checks it for each card it builds.
     */
    public boolean isMyAccount;

    /**
     * Registered at most once per activity by requestPhoneVerification; later calls reuse it.
     */
    public SmsRetrieverReceiver smsReceiver;

    public CustomerManagementActivity() {
        super(true);
    }

    /** Kotlin callers' name for {@link #showConnectedCustomers}. */
    public static final void renderConnectedCustomers(CustomerManagementActivity activity, List list) {
        showConnectedCustomers(activity, list);
    }

    /** Kotlin callers' name for {@link #showSuggestedCustomers}. */
    public static final void renderSuggestedCustomers(CustomerManagementActivity activity, List list) {
        showSuggestedCustomers(activity, list);
    }

    /**
     * Clears the connected list first, so each call replaces the cards instead of adding to them,
     * and an empty list leaves the section empty. The cast to List<ConnectedCustomer> is
     * unchecked, so an element of another type fails with ClassCastException inside the loop.
     */
    public static final void showConnectedCustomers(CustomerManagementActivity activity, List list) {
        ((LinearLayout) activity.binding.primaryList).removeAllViews();
        for (CustomerServices.ConnectedCustomer customer : (List<CustomerServices.ConnectedCustomer>) list) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            ItemFormBinding item = ItemFormBinding.inflate(inflater, (LinearLayout) activity.binding.radioGroup);
            // The inner list of each connected-customer card is hidden.
            ViewUtils.hide((LinearLayout) item.primaryList);
            setServiceIcon(item, customer.serviceType);
            item.titleText.setText(customer.title);
            item.subtitleText.setText(customer.subtitle);
            // Join the non-empty address parts with a space
            Sequence parts = ArraysKt.asSequence(new String[]{customer.street, customer.city});
            // The separator is a space with no prefix or postfix, and a limit of -1 means no
            // truncation, so the "..." never appears. For example, a street of "Main 1" and a city
            // of "Town" give "Main 1 Town".
            String address = SequencesKt.joinToString(SequencesKt.filterNot(parts, IdentityTransform.INSTANCE), " ", "", "", -1, "...", null);
            item.statusText.setText(address);
            // Only in myAccount mode does a card show its remove button. Its ActionClickListener
            // receives the customer, the whole list, the activity and the card.
            if (activity.isMyAccount) {
                View removeButton = (MaterialButton) item.container;
                ViewUtils.show(removeButton);
                removeButton.setOnClickListener(new ActionClickListener(customer, list, activity, item));
            }
            ((LinearLayout) activity.binding.primaryList).addView((CardView) item.descriptionLayout);
        }
    }

    /**
     * Rebuilds the suggested list the same way, clearing radioGroup and then adding one card per
     * customer; the list cast is unchecked here as well.
     */
    public static final void showSuggestedCustomers(CustomerManagementActivity activity, List list) {
        ((LinearLayout) activity.binding.radioGroup).removeAllViews();
        for (CustomerServices.SuggestedCustomer customer : (List<CustomerServices.SuggestedCustomer>) list) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            ItemFormBinding item = ItemFormBinding.inflate(inflater, (LinearLayout) activity.binding.radioGroup);
            ServiceSubscriptionType type = customer.serviceType;
            // Mobile postpaid and prepaid customers get a different action-button label; other
            // types keep the label from the layout.
            boolean isMobile = type == ServiceSubscriptionType.MOBILE_POSTPAID || type == ServiceSubscriptionType.MOBILE_PREPAID;
            MaterialButton actionButton = item.actionButton;
            if (isMobile) {
                actionButton.setText(activity.getText(2131951942));
            }
            setServiceIcon(item, customer.serviceType);
            ViewUtils.show(actionButton);
            item.titleText.setText(customer.title);
            item.subtitleText.setText(customer.subtitle);
            // Join the non-empty address parts with a space
            Sequence parts = ArraysKt.asSequence(new String[]{customer.street, customer.city});
            // Same space-separated, untruncated join as for connected customers.
            String address = SequencesKt.joinToString(SequencesKt.filterNot(parts, IdentityTransform.INSTANCE), " ", "", "", -1, "...", null);
            item.statusText.setText(address);
            // Every suggested customer's action button gets a MultiActionClickListener built with
            // 2. The two buttons below are wired only for mobile customers that have a phone
            // number.
            actionButton.setOnClickListener(new MultiActionClickListener(customer, activity, item, 2));
            ServiceSubscriptionType currentType = customer.serviceType;
            if (currentType == ServiceSubscriptionType.MOBILE_POSTPAID || currentType == ServiceSubscriptionType.MOBILE_PREPAID) {
                String phoneNumber = customer.phoneNumber;
                if (phoneNumber == null) {
                    continue;
                }
                // Both buttons capture the phone number and the card. The ActionClickListener is
                // built with 0 and the MultiActionClickListener with 3.
                ActionClickListener verifyListener = new ActionClickListener(item, activity, phoneNumber, customer, 0);
                ((MaterialButton) item.radioGroup).setOnClickListener(verifyListener);
                MultiActionClickListener codeListener = new MultiActionClickListener(3, activity, item, phoneNumber);
                ((MaterialButton) item.descriptionInput).setOnClickListener(codeListener);
            }
            ((LinearLayout) activity.binding.radioGroup).addView((CardView) item.descriptionLayout);
        }
    }

    /**
     * Launches CustomerConnectTask for one card on the lifecycle scope, passing the customer id
     * and the action.
     */
    public static final void updateCustomerStatus(CustomerManagementActivity activity, String customerId, String action, ItemFormBinding binding) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new CustomerConnectTask(activity, binding, customerId, action, null), 3);
    }

    /**
     * A non-null action is sent as the "email" extra, together with the customer id, to
     * CustomerTransferVerifyActivity, and the result comes back through transferLauncher. With a
     * null action, ConnectFixedServiceContinuation runs directly on the lifecycle scope instead.
     */
    public final void transferCustomer(String customerId, String action, ItemFormBinding binding) {
        if (action != null) {
            this.transferLauncher.launch(new Intent(this, CustomerTransferVerifyActivity.class).putExtra("email", action).putExtra("customerId", customerId));
        } else {
            CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ConnectFixedServiceContinuation(this, binding, customerId, action, null), 3);
        }
    }

    /**
     * Launches LogoutTask with only this activity on the lifecycle scope.
     */
    public final void loadConnectedCustomers() {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LogoutTask(this, null), 3);
    }

    /**
     * Launches CustomerManagementLoadCoroutine with the card, the customer id and the active flag;
     * it is cancelled if the activity is destroyed.
     */
    public final void setCustomerActive(String customerId, ItemFormBinding binding, boolean active) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CustomerManagementLoadCoroutine(this, binding, customerId, active, null), 3);
    }

    public final void loadSuggestedCustomers() {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CustomerServicesFetchCoroutine(this, null), 3);
    }

    public final void requestPhoneVerification(String phone, ItemFormBinding binding) {
        String number;
        // The success result 0 gates only the SMS setup. Without Play services the code request
        // below still goes out, but no retriever session runs.
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
            SmsRetrieverClient manager = SmsRetriever.getClient(this);
            if (this.smsReceiver == null) {
                SmsRetrieverReceiver receiver = new SmsRetrieverReceiver(2, this);
                this.smsReceiver = receiver;
                // From API 33 the flags overload is used, and RECEIVER_EXPORTED lets the Play
                // services broadcast reach the receiver. SEND_PERMISSION restricts which apps may
                // send it.
                if (Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                } else {
                    registerReceiver(receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
                }
            }
            // A retriever session starts on every call, even when the receiver already existed.
            manager.startSmsRetriever().addOnCompleteListener(new CustomerManagementTaskListener(this));
        }
        // A null from PhoneNumbers.normalizeNumber ends the call before any request is made,
        // although a retriever session may already have started.
        if ((number = PhoneNumbers.normalizeNumber(phone)) == null) {
            return;
        }
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CustomerOtpRequester(this, binding, number, null), 3);
    }

    /**
     * Launches CustomerOtpVerifier for the card with the customer id, action and subscriber
     * identity.
     */
    public final void saveCustomerDetails(String customerId, String action, String subscriberIdentity, ItemFormBinding binding) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CustomerOtpVerifier(this, binding, customerId, action, subscriberIdentity, null), 3);
    }

    /**
     * titleId becomes the dialog title and messageId the label of the positive button. Only the
     * positive button runs action, through ConfirmCallbackListener; Cancel just closes the dialog,
     * because dialog buttons dismiss it on click.
     */
    public final void showConfirmDialog(int titleId, int messageId, final Function0 action) {
        MaterialAlertDialogBuilder alertDialogBuilder =
                new MaterialAlertDialogBuilder(this, 2132017830);
        alertDialogBuilder.setTitle(titleId);
        alertDialogBuilder.setPositiveButton(messageId,
                new ConfirmCallbackListener(action, 0));
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        alertDialogBuilder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached, and each lookup below first sets missingId, so a null result throws
        // with the name of the view that was absent.
        View view = getLayoutInflater().inflate(2131558436, null, false);
        // Look up the required views; the id of the first missing one is reported
        int missingId = 2131362109;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362109);
        if (actionButton != null) {
            missingId = 2131362110;
            CardView card = (CardView) ViewBindings.findChildViewById(view, 2131362110);
            if (card != null) {
                missingId = 2131362111;
                LinearLayout firstList = (LinearLayout) ViewBindings.findChildViewById(view, 2131362111);
                if (firstList != null) {
                    missingId = 2131362112;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362112);
                    if (firstText != null) {
                        missingId = 2131362113;
                        ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362113);
                        if (header != null) {
                            missingId = 2131362114;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362114);
                            if (secondText != null) {
                                missingId = 2131362115;
                                // This text view is only checked for presence and is not kept.
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362115) != null) {
                                    missingId = 2131362116;
                                    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362116);
                                    if (frame != null) {
                                        missingId = 2131362118;
                                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131362118);
                                        if (progress != null) {
                                            // The root is this ConstraintLayout itself, and it is
                                            // passed to the binding twice.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            missingId = 2131362120;
                                            LinearLayout secondList = (LinearLayout) ViewBindings.findChildViewById(view, 2131362120);
                                            if (secondList != null) {
                                                missingId = 2131362121;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362121);
                                                if (thirdText != null) {
                                                    missingId = 2131362122;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                            2131362122);
                                                    if (toolbar != null) {
                                                        binding = new ItemFormBinding(root, actionButton, card, firstList, firstText,
                                                                header, secondText, frame, progress, root, secondList, thirdText, toolbar);
                                                        setSupportActionBar(toolbar);
                                                        // The content view is the binding's root layout.
                                                        setContentView((ConstraintLayout) binding.nameInput);
                                                        // Starts fetching suggestions as soon as the views
                                                        // exist.
                                                        loadSuggestedCustomers();
                                                        this.isMyAccount = getIntent().getBooleanExtra("myAccount", false);
                                                        // In myAccount mode the toolbar gets a different
                                                        // navigation icon, the description card is hidden
                                                        // and the action button gets no listener. Otherwise
                                                        // a click on the action button goes to
                                                        // CustomerManagementClickListener built with 0.
                                                        if (isMyAccount) {
                                                            ((MaterialToolbar) binding.toolbar).setNavigationIcon(2131230903);
                                                            ViewUtils.hide((CardView) binding.descriptionLayout);
                                                        } else {
                                                            binding.actionButton.setOnClickListener(new CustomerManagementClickListener(this, 0));
                                                        }
                                                        // The status text is clickable in both modes.
                                                        binding.statusText.setOnClickListener(new CustomerManagementClickListener(this, 1));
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689472, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ones that match neither branch, so no item
        // reaches the superclass. The second id opens CustomerAddActivity through
        // transferLauncher, so its result also lands in CustomerManagementTaskListener.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == 2131362448) {
            transferLauncher.launch(new Intent(this, CustomerAddActivity.class));
        }
        return true;
    }

    /**
     * Puts the icon for the service type into the binding's toolbar view, which is cast to
     * ImageView. Both mobile types share one icon, and any other type gets 0, which clears the
     * image. A null type throws NullPointerException at the switch.
     */
    public static void setServiceIcon(ItemFormBinding binding, ServiceSubscriptionType type) {
        ImageView icon = (ImageView) binding.toolbar;
        int iconId;
        switch (type) {
            case MOBILE_POSTPAID:
            case MOBILE_PREPAID:
                iconId = 2131230917;
                break;
            case FIXED_TELEPHONY:
                iconId = 2131230919;
                break;
            case INTERNET:
                iconId = 2131230918;
                break;
            case TELEVISION:
                iconId = 2131230920;
                break;
            case BOX:
                iconId = 2131230916;
                break;
            default:
                iconId = 0;
                break;
        }
        icon.setImageResource(iconId);
    }

    /**
     * While loading is true, disables the card's four buttons and shows its loading indicator;
     * passing false turns the buttons back on and hides the indicator.
     */
    public static final void setItemsEnabled(CustomerManagementActivity activity, ItemFormBinding binding, boolean loading) {
        binding.actionButton.setEnabled(!loading);
        ((MaterialButton) binding.container).setEnabled(!loading);
        ((MaterialButton) binding.radioGroup).setEnabled(!loading);
        ((MaterialButton) binding.descriptionInput).setEnabled(!loading);
        ViewUtils.setVisible(binding.loadingIndicator, loading);
    }
}
