/*
 * Lists customers whose contact phone can be changed and shows a card per customer with a phone
 * field and a save button. onCreate inflates and checks the screen layout, stores a
 * ContentScreenBinding and then calls loadCustomers, which starts ContactPhoneCustomersLoader on
 * the lifecycle scope. showCustomerRows takes a list of customers, inflates one card per usable
 * customer into the binding's content layout, fills its texts, icon and phone, and attaches row
 * listeners built from that card's own binding and the customer id. updateContactPhone starts
 * ContactPhoneChangeJob for a view, a customer id and a phone number. The binding field is the
 * shared state, and showCustomerRows needs it to be set before it runs.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.ContentScreenBinding;
import app.ui.binding.CardTextBinding;

import app.ui.actions.ContactPhoneChangeJob;
import app.ui.actions.ContactPhoneCustomersLoader;
import app.ui.actions.EnterKeySubmitListener;
import app.ui.actions.MultiActionClickListener;
import app.ui.actions.SessionBaseActivity;

import app.views.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import me.mtel.android.domain.dto.ContactPhoneCustomersResponse;
import me.mtel.android.domain.dto.CustomerServiceInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ContactPhoneChangeActivity extends SessionBaseActivity {
    public static final int CLASS_INIT_MARKER = 0;
    /**
     * Set only in onCreate. showCustomerRows checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public ContentScreenBinding binding;

    public ContactPhoneChangeActivity() {
        super(true);
    }

    /**
     * Static, with the activity passed in explicitly; the getClass call throws if that activity is
     * null. The untyped list is read as Customer elements, so an element of another type fails
     * with a ClassCastException during the loop.
     */
    public static final void showCustomerRows(final ContactPhoneChangeActivity contactPhoneChangeActivity, final List list) {
        contactPhoneChangeActivity.getClass();
        for (final ContactPhoneCustomersResponse.Customer customer : (List<ContactPhoneCustomersResponse.Customer>) list) {
            final CustomerServiceInfo subscriptionInfo = customer.subscriptionInfo;
            // A customer without subscription info or without a customer id is skipped and gets no
            // card. An empty list adds no cards but still reaches the layout update after the
            // loop.
            if (subscriptionInfo == null) {
                continue;
            }
            final String customerId = subscriptionInfo.customerId;
            if (customerId == null) {
                continue;
            }
            final LayoutInflater layoutInflater = contactPhoneChangeActivity.getLayoutInflater();
            final ContentScreenBinding binding = contactPhoneChangeActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The content layout is passed as parent only so the card gets matching layout params;
            // attachToRoot is false, and addView below does the attaching.
            final View view = layoutInflater.inflate(2131558533, (LinearLayout) binding.content, false);
            // Id reported when a required view is missing from the row layout
            int missingId = 2131362037;
            final TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362037);
            if (titleView != null) {
                missingId = 2131362038;
                final TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, 2131362038);
                if (descriptionView != null) {
                    missingId = 2131362039;
                    final ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362039);
                    if (iconView != null) {
                        missingId = 2131362040;
                        final TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362040);
                        if (phoneInput != null) {
                            missingId = 2131362041;
                            final TextInputLayout phoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362041);
                            if (phoneInputLayout != null) {
                                missingId = 2131362042;
                                final MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362042);
                                // The missing-id pattern runs per card. For example, if the save
                                // button is absent, missingId is 2131362042 and the throw ends the
                                // whole loop: earlier cards stay added and later customers get
                                // none.
                                if (saveButton != null) {
                                    final CardView cardView = (CardView) view;
                                    final CardTextBinding rowBinding = new CardTextBinding(cardView, titleView, descriptionView, iconView, phoneInput, phoneInputLayout, saveButton);
                                    descriptionView.setText(subscriptionInfo.description);
                                    titleView.setText(subscriptionInfo.title);
                                    int imageResource;
                                    // Postpaid and prepaid mobile share one icon. Any type not
                                    // listed falls to 0, which leaves the icon with no image, and
                                    // a null type throws from the switch itself.
                                    switch (subscriptionInfo.type) {
                                        case MOBILE_POSTPAID:
                                        case MOBILE_PREPAID: {
                                            imageResource = 2131230917;
                                            break;
                                        }
                                        case FIXED_TELEPHONY: {
                                            imageResource = 2131230919;
                                            break;
                                        }
                                        case INTERNET: {
                                            imageResource = 2131230918;
                                            break;
                                        }
                                        case TELEVISION: {
                                            imageResource = 2131230920;
                                            break;
                                        }
                                        case BOX: {
                                            imageResource = 2131230916;
                                            break;
                                        }
                                        default: {
                                            imageResource = 0;
                                            break;
                                        }
                                    }
                                    iconView.setImageResource(imageResource);
                                    phoneInput.setText(customer.formattedContactPhone);
                                    // Both listeners get this card's own binding, so the Enter key
                                    // and the save button act on that card's views. The save
                                    // listener also captures this customer's id.
                                    phoneInput.setOnEditorActionListener(new EnterKeySubmitListener(0, rowBinding));
                                    saveButton.setOnClickListener(new MultiActionClickListener(rowBinding, contactPhoneChangeActivity, customerId, 0));
                                    final ContentScreenBinding binding2 = contactPhoneChangeActivity.binding;
                                    if (binding2 != null) {
                                        ((LinearLayout) binding2.content).addView(cardView);
                                        continue;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
            final String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final ContentScreenBinding binding3 = contactPhoneChangeActivity.binding;
        if (binding3 != null) {
            // Runs once, after every card has been added to the content layout.
            ViewUtils.updateLayout((LinearLayout) binding3.content);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void updateContactPhone(final View view, final String customerId, final String phoneNumber) {
        // The job gets the view passed in, this activity, the customer id and the phone number,
        // and runs on the lifecycle scope, so it is cancelled if the activity is destroyed.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ContactPhoneChangeJob(view, this, customerId, phoneNumber, null), 3);
    }

    public final void loadCustomers() {
        // Same launch pattern; onCreate calls this only after the binding exists, because
        // showCustomerRows writes into binding.content.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ContactPhoneCustomersLoader(this, null), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = this.getLayoutInflater().inflate(2131558433, null, false);
        // Id reported when a required view is missing from the layout
        int missingId = 2131362033;
        final LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, 2131362033);
        if (content != null) {
            // As in the row layout, each id is stored before its lookup, so the exception below
            // names the first view that is absent.
            missingId = 2131362034;
            final FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362034);
            if (frame != null) {
                missingId = 2131362035;
                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362035);
                if (progressBar != null) {
                    missingId = 2131362036;
                    final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362036);
                    if (toolbar != null) {
                        final FrameLayout root = (FrameLayout) view;
                        this.binding = new ContentScreenBinding(root, frame, content, progressBar, toolbar);
                        this.setContentView(root);
                        this.setSupportActionBar((MaterialToolbar) this.binding.toolbar);
                        // Loading starts last, after the binding, the content view and the toolbar
                        // are in place.
                        this.loadCustomers();
                        return;
                    }
                }
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean b = true;
        // Item 16908332 finishes the activity and counts as handled; any other item goes to the
        // superclass.
        if (item.getItemId() == 16908332) {
            this.finish();
        }
        else {
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }
}
