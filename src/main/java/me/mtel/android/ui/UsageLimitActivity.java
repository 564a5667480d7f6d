/*
 * Displays the usage limit of the subscriber named by the "subscriberIdentity" extra and wires its
 * action button. onCreate builds a FormScreenBinding from the layout, stores the identity and
 * starts UsageLimitLoader on the activity's lifecycle scope. bindUsageLimit writes a UsageLimit's
 * preformatted texts into the views and attaches a ClickHandler carrying that limit to the action
 * button. bindUsageLimit depends on onCreate having set binding first, since it throws otherwise.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.click.ClickHandler;

import app.ui.actions.SessionBaseActivity;
import app.ui.actions.UsageLimitLoader;

import app.ui.binding.FormScreenBinding;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.mtel.android.domain.dto.UsageLimit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity for viewing and setting usage limits.
 */
public final class UsageLimitActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int defaultValue = 0;

    /**
     * Set in onCreate after every required view is found; bindUsageLimit reads it from outside
     * through the activity argument.
     */
    public FormScreenBinding binding;
    /**
     * Copied from the intent extra in onCreate; the same value is also passed directly to the
     * loader.
     */
    public String subscriberIdentity;

    public UsageLimitActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and attached by setContentView; the root is cast to
        // ConstraintLayout when the binding is built, so the layout's root must be one.
        View root = getLayoutInflater().inflate(2131558480, null, false);

        // i is updated before each lookup so that, if a view is missing, the throw after the
        // nested ifs reports that view's resource name.
        int i = 2131363253;
        MaterialButton actionButton = ViewBindings.findChildViewById(root, 2131363253);
        if (actionButton != null) {
            i = 2131363254;
            ProgressBar loadingView = ViewBindings.findChildViewById(root, 2131363254);
            if (loadingView != null) {
                i = 2131363255;
                // This view and the two checked below are required to exist but are not stored in
                // the binding.
                if (ViewBindings.findChildViewById(root, 2131363255) != null) {
                    i = 2131363256;
                    MaterialCardView offerCardView = ViewBindings.findChildViewById(root, 2131363256);
                    if (offerCardView != null) {
                        i = 2131363257;
                        TextView offerPriceView = ViewBindings.findChildViewById(root, 2131363257);
                        if (offerPriceView != null) {
                            i = 2131363258;
                            if (ViewBindings.findChildViewById(root, 2131363258) != null) {
                                i = 2131363259;
                                if (ViewBindings.findChildViewById(root, 2131363259) != null) {
                                    i = 2131363260;
                                    FrameLayout scrollContainer = ViewBindings.findChildViewById(root, 2131363260);
                                    if (scrollContainer != null) {
                                        i = 2131363261;
                                        TextView subtitleView = ViewBindings.findChildViewById(root, 2131363261);
                                        if (subtitleView != null) {
                                            i = 2131363262;
                                            TextInputEditText messageView = ViewBindings.findChildViewById(root, 2131363262);
                                            if (messageView != null) {
                                                i = 2131363263;
                                                TextInputLayout messageLayout = ViewBindings.findChildViewById(root, 2131363263);
                                                if (messageLayout != null) {
                                                    i = 2131363264;
                                                    ProgressBar tableProgressBar = ViewBindings.findChildViewById(root, 2131363264);
                                                    if (tableProgressBar != null) {
                                                        i = 2131363265;
                                                        MaterialToolbar toolbarView = ViewBindings.findChildViewById(root, 2131363265);
                                                        if (toolbarView != null) {
                                                            FormScreenBinding binding = new FormScreenBinding(
                                                                    (ConstraintLayout) root,
                                                                    actionButton,
                                                                    loadingView,
                                                                    offerCardView,
                                                                    offerPriceView,
                                                                    scrollContainer,
                                                                    subtitleView,
                                                                    messageView,
                                                                    messageLayout,
                                                                    tableProgressBar,
                                                                    toolbarView
                                                            );
                                                            this.binding = binding;
                                                            setContentView(root);

                                                            FormScreenBinding formScreenBinding = this.binding;
                                                            if (formScreenBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                return;
                                                            }
                                                            setSupportActionBar((MaterialToolbar) formScreenBinding.toolbarView);

                                                            // Without an identity there is nothing to load, so
                                                            // the screen finishes instead of starting the
                                                            // loader.
                                                            String identity = getIntent().getStringExtra("subscriberIdentity");
                                                            if (identity != null) {
                                                                this.subscriberIdentity = identity;
                                                                // Loading starts only after the views are bound,
                                                                // because showing the result goes through the
                                                                // binding field.
                                                                loadUsageLimit(identity);
                                                            } else {
                                                                finish();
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
            }
        }

        // Reached only when some required view was not found; getResourceName turns the ID in i
        // into its full resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up button arrives as android.R.id.home and closes the screen; other items
        // go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Public, so it can be called again to reload; each call launches a new coroutine on the
     * lifecycle scope, and all are cancelled when the activity is destroyed.
     */
    public final void loadUsageLimit(String identity) {
        CoroutineScopeUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new UsageLimitLoader(this, identity, null),
                3
        );
    }

    /**
     * Static and given the activity explicitly; it must run after onCreate has set binding,
     * otherwise the first guard throws. Each value of limit goes to one view:
     * formattedCurrentLimit as plain text and formattedRangeLimit as a format argument.
     */
    public static final void bindUsageLimit(UsageLimitActivity activity, UsageLimit limit) {
        // Bind current usage limit text
        FormScreenBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        // Shown exactly as UsageLimit formats it; no number is computed here.
        String currentLimit = limit.formattedCurrentLimit;
        ((TextView) binding.offerPriceView).setText(currentLimit);

        // Bind allowed limit range
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        // The range is substituted into a format string, so a range formatted as "10 - 100"
        // appears inside the resource's surrounding wording.
        String rangeText = activity.getString(2131952425, limit.formattedRangeLimit);
        binding.openingTimeView.setText(rangeText);

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        // The handler keeps the limit that was just displayed, so a tap works with these values;
        // calling bindUsageLimit again replaces the listener with one for the new limit.
        ClickHandler listener = new ClickHandler(activity, 11, limit);
        binding.actionButton.setOnClickListener(listener);
    }

    public static final int DEFAULT_VALUE = 0;
}
