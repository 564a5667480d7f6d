/*
 * Shows one benefit offer taken from the "offer" intent extra and lets the user activate it
 * through a form whose shape depends on the offer's BenefitType. Mobile and TV add-ons start
 * loadServices with "MOBILE" or "TV" and give the submit button a BenefitOfferClickListener of
 * kind 0. Top-ups show the input field and use kind 1. populateServices, a static entry point that
 * takes the activity explicitly, fills the service picker and records subscriberIdentity.
 * activateOffer, topUpOffer and loadServices each launch their work as a coroutine in the
 * activity's lifecycle scope. A missing offer closes the screen, and an offer of any other type
 * shows its text with no submit handler.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.FormScreenBinding;

import me.mtel.android.domain.dto.BenefitType;

import app.ui.actions.SessionBaseActivity;
import app.ui.actions.BenefitOfferClickListener;
import app.ui.actions.ListItemClickListener;
import app.ui.actions.BenefitActivationCoroutine;
import app.ui.actions.BenefitOfferActivateLoader;

import app.views.ViewUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.mtel.android.domain.dto.BenefitsResponse;
import me.mtel.android.domain.dto.ServicesData;
import androidx.viewbinding.ViewBindings;

public final class BenefitOfferActivateActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int defaultCode = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Bound in onCreate. populateServices dereferences it, so it must not run before onCreate has
     * bound the views.
     */
    public FormScreenBinding binding;
    /**
     * Id of the selected service. populateServices presets it to the first service's id, and it
     * stays null for offers whose services were never populated.
     */
    public String subscriberIdentity;

    public BenefitOfferActivateActivity() {
        super(true);
    }

    /**
     * The list must not be empty, because CollectionsKt.first throws NoSuchElementException on an
     * empty list. The method shows the second input layout, presets the picker text and
     * subscriberIdentity from the first service, and gives the dropdown one label per service
     * before revealing the form.
     */
    public static final void populateServices(final BenefitOfferActivateActivity benefitOfferActivateActivity, final List<ServicesData.ServiceCustomer.Service> list) {
        ViewUtils.show((TextInputLayout) benefitOfferActivateActivity.binding.secondInputLayout);
        // The first service is the default choice: both the visible text and subscriberIdentity
        // come from it, before any user selection.
        final ServicesData.ServiceCustomer.Service service = (ServicesData.ServiceCustomer.Service) CollectionsKt.first(list);
        final MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) benefitOfferActivateActivity.binding.toolbarView;
        final StringBuilder sb = new StringBuilder();
        String title;
        // Null titles and subtitles become empty strings, so a service titled "Net" with no
        // subtitle shows as "Net - ".
        if ((title = service.title) == null) {
            title = "";
        }
        sb.append(title);
        sb.append(" - ");
        String subtitle;
        if ((subtitle = service.subtitle) == null) {
            subtitle = "";
        }
        sb.append(subtitle);
        materialAutoCompleteTextView.setText(sb.toString());
        benefitOfferActivateActivity.subscriberIdentity = service.id;
        // Because the argument is a collection, collectionSizeOrDefault returns its size, so the
        // label list starts with exactly one slot per service.
        final ArrayList<String> labels = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<ServicesData.ServiceCustomer.Service> iterator = list.iterator();
        // Labels are built in list order, so dropdown position i corresponds to element i of the
        // same list the click listener receives.
        while (iterator.hasNext()) {
            final ServicesData.ServiceCustomer.Service nextService = iterator.next();
            String nextTitle;
            if ((nextTitle = nextService.title) == null) {
                nextTitle = "";
            }
            String nextSubtitle;
            if ((nextSubtitle = nextService.subtitle) == null) {
                nextSubtitle = "";
            }
            labels.add(nextTitle + " - " + nextSubtitle);
        }
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(benefitOfferActivateActivity, 2131558570, labels);
        ((MaterialAutoCompleteTextView) benefitOfferActivateActivity.binding.toolbarView).setAdapter(arrayAdapter);
        // The listener gets the activity and the full service list, so a dropdown choice can be
        // mapped back to its Service object.
        final ListItemClickListener listener = new ListItemClickListener(benefitOfferActivateActivity, list, 0);
        ((MaterialAutoCompleteTextView) benefitOfferActivateActivity.binding.toolbarView).setOnItemClickListener(listener);
        // The form is revealed only after the picker has its text, adapter and listener.
        ViewUtils.showForm((LinearLayout) benefitOfferActivateActivity.binding.formLayout);
    }

    /**
     * Runs BenefitActivationCoroutine with the offer id, service id and both form values in the
     * activity's lifecycle scope, so the work is cancelled when the activity is destroyed.
     */
    public final void activateOffer(final String offerId, final String serviceId, final String inputValue, final String extraValue) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new BenefitActivationCoroutine(this, offerId, serviceId, inputValue, extraValue), 3);
    }

    /**
     * Sends a top-up offer again (the retry of a failed top-up): the number, the benefit code and
     * the values analytics reports go to TopUpBenefitCoroutine.
     */
    public final void topUpOffer(final String phone, final String benefitCode, final String title, final String points) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new app.ui.actions.TopUpBenefitCoroutine(this, phone, benefitCode, title, points), 3);
    }

    /**
     * onCreate passes "MOBILE" or "TV" here. BenefitOfferActivateLoader runs in the lifecycle
     * scope and does not block onCreate.
     */
    public final void loadServices(final String serviceType) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new BenefitOfferActivateLoader(this, serviceType), 3);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.getWindow().setBackgroundDrawableResource(2131099682);
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(2131558430, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = 2131361924;
        final MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131361924);
        if (materialButton != null) {
            missingId = 2131361925;
            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361925);
            if (linearLayout != null) {
                missingId = 2131361926;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361926);
                if (textView != null) {
                    missingId = 2131361928;
                    final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131361928);
                    if (frameLayout != null) {
                        missingId = 2131361930;
                        final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131361930);
                        if (textInputEditText != null) {
                            missingId = 2131361931;
                            final TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131361931);
                            if (textInputLayout != null) {
                                missingId = 2131361933;
                                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131361933);
                                if (progressBar != null) {
                                    missingId = 2131361934;
                                    final MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, 2131361934);
                                    if (materialAutoCompleteTextView != null) {
                                        missingId = 2131361935;
                                        final TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131361935);
                                        if (textInputLayout2 != null) {
                                            missingId = 2131361936;
                                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361936);
                                            if (textView2 != null) {
                                                missingId = 2131361937;
                                                final MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131361937);
                                                if (materialToolbar != null) {
                                                    this.binding = new FormScreenBinding((FrameLayout) inflate, materialButton, linearLayout, textView, frameLayout, textInputEditText, textInputLayout, progressBar, materialAutoCompleteTextView, textInputLayout2, textView2, materialToolbar);
                                                    this.setSupportActionBar(materialToolbar);
                                                    this.setContentView(this.binding.rootContainer);
                                                    // Without an offer the activity finishes, after its
                                                    // content view has already been set.
                                                    final BenefitsResponse.AvailableOffer availableOffer = this.getIntent().getParcelableExtra("offer");
                                                    if (availableOffer != null) {
                                                        this.binding.messageText.setText(availableOffer.title);
                                                        final String description = availableOffer.description;
                                                        // A null or empty description hides the field
                                                        // instead of leaving an empty text view.
                                                        if (description != null && description.length() != 0) {
                                                            ((TextView) this.binding.scrollContainer).setText(description);
                                                        }
                                                        else {
                                                            ViewUtils.hide((TextView) this.binding.scrollContainer);
                                                        }
                                                        final BenefitType mobileAddon = BenefitType.MOBILE_ADDON;
                                                        final BenefitType type = availableOffer.type;
                                                        // MOBILE_ADDON loads "MOBILE" services and TV_ADDON
                                                        // loads "TV" services, both with listener kind 0.
                                                        // TOP_UP shows the input layout and uses kind 1. Any
                                                        // other type sets no submit handler.
                                                        if (type != mobileAddon && type != BenefitType.TV_ADDON) {
                                                            if (type == BenefitType.TOP_UP) {
                                                                ViewUtils.show(this.binding.inputLayout);
                                                                this.binding.submitButton.setOnClickListener(new BenefitOfferClickListener(availableOffer, this, 1));
                                                            }
                                                        }
                                                        else {
                                                            // Services load asynchronously, so the submit
                                                            // listener is attached before the loader has
                                                            // finished.
                                                            this.loadServices(type == mobileAddon ? "MOBILE" : "TV");
                                                            this.binding.submitButton.setOnClickListener(new BenefitOfferClickListener(availableOffer, this, 0));
                                                        }
                                                    }
                                                    else {
                                                        this.finish();
                                                    }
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
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // This id closes the screen and is reported as handled. Other items go to the superclass.
        if (menuItem.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
