/*
 * Shows a contact-support form. onCreate inflates the layout, checks each required child view in
 * turn, builds the binding, clears the name field, wires the submit button and then calls
 * fetchCustomerService. bindCustomers fills the customer dropdown from a list and hands the first
 * customer to bindCustomer, which copies that customer's id, status and phone into fields and the
 * phone input. Sending goes through submitContactForm, which starts the submit job in the
 * activity's lifecycle scope. Every method that touches views relies on binding having been set by
 * onCreate.
 */
package me.mtel.android.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import coroutines.CoroutineScopeUtils;
import coroutines.AmountSelector;

import app.ui.actions.ListItemClickListener;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.SupportAgentClickListener;
import app.ui.actions.SupportContactSubmit;
import app.ui.actions.SupportAgentProfileLoader;
import actions.SupportAgentResultCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import binding.ContactSupportBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.ArrayList;
import java.util.Iterator;

import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.domain.dto.UserProfile;

import app.views.ViewUtils;


import androidx.viewbinding.ViewBindings;

public final class SupportAgentContactActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int defaultCode = 0;
    /**
     * Assigned only in onCreate, once every required view has been found; the other methods read
     * views through it and assume it is non-null.
     */
    public ContactSupportBinding binding;
    /**
     * Filled by bindCustomer from the selected customer's subscription info, and null when that
     * info is missing.
     */
    public String customerId;
    public Uri fileUri;
    public String pendingFile;
    /**
     * The declared name of the subscription type's enum constant, or null when the info or its
     * type is missing.
     */
    public String customerStatus;

    /**
     * Both launchers are registered as field initialisers, so registration happens during
     * construction, before the activity is started, as registerForActivityResult requires; each
     * callback gets this activity plus a distinct int, 0 or 1.
     */
    public final ActivityResultLauncher contactPickerLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SupportAgentResultCallback(this, 0));
    public final ActivityResultLauncher requestPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SupportAgentResultCallback(this, 1));

    public SupportAgentContactActivity() {
        super(true);
    }

    // Fills the customer dropdown from the filtered and mapped customers and selects the first customer.
    public static final void bindCustomers(SupportAgentContactActivity activity, ArrayList customers) {
        // Only customers that pass the filter get a label; the mapped values become the dropdown's
        // text items.
        Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(customers), (kotlin.jvm.functions.Function1) new AmountSelector(2));
        Sequence mapped = SequencesKt.map(filtered, new AmountSelector(3));
        ArrayList labels = new ArrayList<>();
        // The lazy sequence is evaluated here, once, into a list that the adapter can hold.
        Iterator iterator = mapped.iterator();
        while (iterator.hasNext()) {
            labels.add(iterator.next());
        }

        // CollectionsKt.first throws NoSuchElementException on an empty list, so an empty customer
        // list, or one where no customer passes the filter, ends here with an exception before any
        // view changes.
        activity.binding.customerDropdown.setText((CharSequence) CollectionsKt.first(labels));
        // Selecting the first customer fills customerId, customerStatus and the phone field before
        // the user picks anything.
        activity.bindCustomer((UserProfile.Customer) CollectionsKt.first(customers));
        activity.binding.customerDropdown.setAdapter(new ArrayAdapter<>(activity, 2131558570, labels));
        // Picks from the dropdown go to this listener, which is built with the activity and the
        // full customer list.
        activity.binding.customerDropdown.setOnItemClickListener(new ListItemClickListener(activity, customers, 4));
        // The form's scroll view is shown only once the dropdown has its text, items and listener.
        ViewUtils.show((ScrollView) activity.binding.scrollView);
    }

    /** Kotlin callers' name for {@link #createRequestBody}. */
    public static final RequestBody toRequestBody(SupportAgentContactActivity activity, String content) {
        return createRequestBody(activity, content);
    }

    // Encodes the content with the media type's charset; without one, the default charset is used and added to the media type.
    public static final RequestBody createRequestBody(SupportAgentContactActivity activity, String content) {
        // The body's media type is MultipartBody.FORM, that is multipart/form-data.
        return RequestBody.create(content, MultipartBody.FORM);
    }

    public final void fetchCustomerService() {
        // The profile loader runs in the activity's lifecycle scope, so the job is cancelled when
        // the activity is destroyed and cannot outlive the views it fills.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SupportAgentProfileLoader(this), 3);
    }

    public final void bindCustomer(UserProfile.Customer customer) {
        // A customer without subscription info sets both customerId and customerStatus to null, so
        // the previous customer's values are not kept.
        CustomerServiceInfo serviceInfo = customer.subscriptionInfo;
        customerId = (serviceInfo != null) ? serviceInfo.customerId : null;
        // name() gives the enum constant's declared name, so the status is stored as that text.
        customerStatus = (serviceInfo != null && serviceInfo.type != null)
                ? serviceInfo.type.name()
                : null;

        CharSequence phone = customer.formattedContactPhone;
        // An empty or missing phone leaves the phone input untouched, so selecting such a customer
        // keeps whatever number was already shown.
        if (phone != null && !phone.toString().isEmpty()) {
            ((TextInputEditText) binding.phoneInput).setText(phone);
        }
    }

    public final void submitContactForm(String name, String phone, String email, String message) {
        // The four strings are captured when the job object is built, so later edits to the form
        // do not change a send that is already running.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SupportContactSubmit(this, name, phone, email, message), 3);
    }

    /** Sends the form again with the same values (the retry of a failed send). */
    public final void submitContactRequest(String customerId, String phone, String email, String message) {
        submitContactForm(customerId, phone, email, message);
    }

    /**
     * Empties the name field and puts its end icon back. The tint is cleared so the drawable keeps
     * its own colours, and the icon gets a click listener built with the int 1.
     */
    public final void resetInput() {
        binding.nameInput.setText(null);
        binding.nameLayout.setEndIconDrawable(2131230902);
        binding.nameLayout.setEndIconTintList(null);
        binding.nameLayout.setEndIconOnClickListener(new SupportAgentClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window background is set before super.onCreate, so it is already in place when the
        // base class and the layout run.
        getWindow().setBackgroundDrawableResource(2131099682);
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558473, null, false);
        // missingId always holds the ID that is about to be looked up. When a lookup returns null,
        // the checks stop and the exception below names that first missing view.
        int missingId = 2131363051;
        TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131363051);
        if (nameInput != null) {
            missingId = 2131363052;
            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131363052);
            if (nameLayout != null) {
                missingId = 2131363053;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, 2131363053);
                if (scrollView != null) {
                    missingId = 2131363054;
                    MaterialAutoCompleteTextView customerDropdown =
                            (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, 2131363054);
                    if (customerDropdown != null) {
                        missingId = 2131363055;
                        // This layout is only checked for presence; it is not passed to the
                        // binding.
                        if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131363055) != null) {
                            missingId = 2131363056;
                            TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131363056);
                            if (emailInput != null) {
                                missingId = 2131363057;
                                TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131363057);
                                if (emailLayout != null) {
                                    missingId = 2131363058;
                                    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, 2131363058);
                                    if (contentFrame != null) {
                                        missingId = 2131363059;
                                        TextInputEditText messageInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131363059);
                                        if (messageInput != null) {
                                            missingId = 2131363060;
                                            TextInputLayout messageLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131363060);
                                            if (messageLayout != null) {
                                                missingId = 2131363061;
                                                TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131363061);
                                                if (phoneInput != null) {
                                                    missingId = 2131363062;
                                                    TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131363062);
                                                    if (phoneLayout != null) {
                                                        missingId = 2131363063;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131363063);
                                                        if (progressBar != null) {
                                                            missingId = 2131363064;
                                                            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131363064);
                                                            if (submitButton != null) {
                                                                missingId = 2131363065;
                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, 2131363065);
                                                                if (toolbar != null) {
                                                                    // The root is cast to FrameLayout, so the inflated
                                                                    // layout's root must be a FrameLayout.
                                                                    binding = new ContactSupportBinding((FrameLayout) root, nameInput,
                                                                            nameLayout, scrollView, customerDropdown, emailInput,
                                                                            emailLayout, contentFrame, messageInput, messageLayout,
                                                                            phoneInput, phoneLayout, progressBar, submitButton, toolbar);
                                                                    setContentView(root);
                                                                    setSupportActionBar((MaterialToolbar) binding.toolbar);

                                                                    // The views are prepared and the listeners set
                                                                    // before fetchCustomerService starts, because the
                                                                    // fetch's result is applied to the binding assigned
                                                                    // just above.
                                                                    resetInput();
                                                                    binding.submitButton.setOnClickListener(new SupportAgentClickListener(this, 0));
                                                                    fetchCustomerService();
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
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button, and here it simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Any other menu item is left to the base class.
        return super.onOptionsItemSelected(item);
    }
}
