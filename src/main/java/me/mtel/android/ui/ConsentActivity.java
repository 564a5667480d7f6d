/*
 * Shows a consent screen that needs a non-empty "version" string from the launching intent and
 * closes at once if it is absent or empty. onCreate inflates the layout, checks that every
 * required child view exists and builds a CardScreenBinding from them. It then wires the checkbox,
 * the text view and the button to listener objects, and the button's click handler receives the
 * version. requestConsent runs ConsentAcceptCoroutine with a given version on the activity's
 * lifecycle scope, so that work is cancelled when the activity is destroyed. The options menu has
 * one item that calls the inherited logout.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.CardScreenBinding;

import app.click.ClickHandler;

import app.ui.listeners.ClickRouter;

import app.ui.actions.CheckedChangeDispatcher;
import app.ui.actions.ConsentAcceptCoroutine;
import app.ui.actions.SessionBaseActivity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ConsentActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_INIT_MARKER = 0;
    /**
     * Stays null until onCreate finds every required view, so anything that reads it earlier sees
     * no binding.
     */
    public CardScreenBinding binding;

    public ConsentActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the tree joins the window only through
        // setContentView(root) below.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // Id reported when a required view is missing from the layout
        int missingId = 2131362025;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362025);
        if (button != null) {
            // Each lookup first stores its own id in missingId, so a null result leaves the absent
            // view's id for the error. For example, with no checkbox, missingId is 2131362026 and
            // the exception names that resource.
            missingId = 2131362026;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, 2131362026);
            if (checkBox != null) {
                missingId = 2131362027;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362027);
                if (textView != null) {
                    missingId = 2131362029;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362029);
                    if (progressBar != null) {
                        // The inflated root is cast to FrameLayout and passed into the binding
                        // twice, as its root and again as one of its view slots.
                        FrameLayout root = (FrameLayout) view;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362031);
                        if (toolbar != null) {
                            this.binding = new CardScreenBinding(root, button, checkBox, textView, progressBar, root, toolbar);
                            setContentView(root);
                            setSupportActionBar((MaterialToolbar) this.binding.toolbar);
                            String version = this.getIntent().getStringExtra("version");
                            // With no usable version, the activity finishes before any listener is
                            // attached; the return matters because finish does not stop the rest
                            // of onCreate from running.
                            if (version == null || version.length() == 0) {
                                this.finish();
                                return;
                            }
                            CheckedChangeDispatcher checkedChangeDispatcher = new CheckedChangeDispatcher(0, this);
                            ((MaterialCheckBox) this.binding.checkBox).setOnCheckedChangeListener(checkedChangeDispatcher);
                            ClickRouter clickRouter = new ClickRouter(3, this);
                            ((TextView) this.binding.textView).setOnClickListener(clickRouter);
                            ((MaterialButton) this.binding.button).setEnabled(false);
                            ClickHandler clickHandler = new ClickHandler(this, 2, version);
                            ((MaterialButton) this.binding.button).setOnClickListener(clickHandler);
                            return;
                        }
                        // Unlike the earlier views, the toolbar id is stored only after its lookup
                        // fails, but the message still names the toolbar.
                        missingId = 2131362031;
                    }
                }
            }
        }
        // Turns the id into its resource name for the message; throwing here stops the activity
        // from running with only part of its binding.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(2131689474, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean b = true;
        // Item 2131362028 logs out and counts as handled; any other item goes to the superclass,
        // whose answer is returned.
        if (item.getItemId() == 2131362028) {
            this.logout();
        } else {
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    /**
     * The coroutine is tied to the activity's lifecycle scope and gets both this activity and the
     * version string.
     */
    public final void requestConsent(String version) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ConsentAcceptCoroutine(this, version, null), 3);
    }
}
