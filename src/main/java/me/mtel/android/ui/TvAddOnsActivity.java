/*
 * Shows and changes the add-ons of one TV service named by the "id" intent extra. onCreate builds
 * a LoginBinding, gets a CartViewModel through a ViewModelLazy, and, only when that view model has
 * no result LiveData yet, creates one and starts AddOnsLoader on the view model's scope to fill
 * it. The activity then observes that LiveData with itself as lifecycle owner. showConfirmDialog
 * asks before a change and passes the answer to AddOnDialogClickAction, while toggleAddOn launches
 * an AddOnToggleContinuation on the activity's lifecycle scope for the request itself.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.data.fetch.AddOnsLoader;
import app.data.fetch.CartViewModel;

import app.ui.actions.AddOnDialogClickAction;
import app.ui.actions.AddOnToggleContinuation;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.TvAddOnsProvider;
import app.ui.actions.UiStateHandler;

import app.ui.binding.LoginBinding;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Activity for managing TV add-ons.
 */
public final class TvAddOnsActivity extends SessionBaseActivity {

    /**
     * Set in onCreate once every view is found; reads in this class check it for null and throw
     * Kotlin's uninitialized-property exception.
     */
    public LoginBinding binding;
    /**
     * Always holds the same value as subscriberIdentity; both are set together from the "id" extra
     * in onCreate.
     */
    public String addOnId;
    /** The TV service whose add-ons are shown (the "id" extra, also kept as addOnId); toggles and the channel list are for it. */
    public String subscriberIdentity;

    /**
     * Resolved on the first getValue, which happens in onCreate; by ViewModelLazy's parameter
     * order the provider built with 1 supplies the ViewModelStore, the one built with 0 the
     * factory, and the one built with 2 the creation extras.
     */
    public final ViewModelLazy viewModel;
    {
        TvAddOnsProvider factoryProvider = new TvAddOnsProvider(this, 0);
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CartViewModel.class),
                new TvAddOnsProvider(this, 1),
                factoryProvider,
                new TvAddOnsProvider(this, 2)
        );
    }

    public TvAddOnsActivity() {
        super(true);
    }

    /** The retry of a failed toggle: the same request again (see toggleAddOn). */
    public final void updateAddOnState(String id, boolean enable, View view) {
        toggleAddOn(id, enable, view);
    }

    /**
     * Each call starts its own coroutine on the lifecycle scope, so pending toggles are cancelled
     * if the activity is destroyed; the view is handed to the task along with the id and the
     * target state.
     */
    public final void toggleAddOn(String id, boolean enable, View view) {
        CoroutineScopeUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new AddOnToggleContinuation(view, this, enable, id, null),
                3
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same lookup pattern as the other screens: i holds the ID being looked up so the final
        // throw can name a missing view.
        View root = getLayoutInflater().inflate(2131558478, null, false);

        int i = 2131363201;
        LinearLayout contentLayout = ViewBindings.findChildViewById(root, 2131363201);
        if (contentLayout != null) {
            i = 2131363202;
            TextView headerView = ViewBindings.findChildViewById(root, 2131363202);
            if (headerView != null) {
                i = 2131363203;
                LinearLayout loginLayout = ViewBindings.findChildViewById(root, 2131363203);
                if (loginLayout != null) {
                    i = 2131363204;
                    TextView messageText = ViewBindings.findChildViewById(root, 2131363204);
                    if (messageText != null) {
                        i = 2131363205;
                        ScrollView scrollContainer = ViewBindings.findChildViewById(root, 2131363205);
                        if (scrollContainer != null) {
                            i = 2131363206;
                            FrameLayout scrollView = ViewBindings.findChildViewById(root, 2131363206);
                            if (scrollView != null) {
                                i = 2131363207;
                                ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(root, 2131363207);
                                if (toolbarProgressBar != null) {
                                    i = 2131363208;
                                    MaterialToolbar toolbarView = ViewBindings.findChildViewById(root, 2131363208);
                                    if (toolbarView != null) {
                                        LoginBinding binding = new LoginBinding(
                                                (FrameLayout) root,
                                                contentLayout,
                                                headerView,
                                                loginLayout,
                                                messageText,
                                                scrollContainer,
                                                scrollView,
                                                toolbarProgressBar,
                                                toolbarView
                                        );
                                        this.binding = binding;
                                        setContentView(root);

                                        LoginBinding loginBinding = this.binding;
                                        if (loginBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            return;
                                        }
                                        setSupportActionBar((MaterialToolbar) loginBinding.toolbarView);

                                        // A missing id closes the screen; in that case nothing is
                                        // loaded and no observer is attached.
                                        String id = getIntent().getStringExtra("id");
                                        if (id != null) {
                                            this.addOnId = id;
                                            this.subscriberIdentity = id;

                                            CartViewModel viewModel = (CartViewModel) this.viewModel.getValue();
                                            // result doubles as a loaded flag: when the view model
                                            // already has LiveData, as when the same view model
                                            // instance is returned again, no second AddOnsLoader
                                            // starts and the existing data is reused.
                                            if (viewModel.result == null) {
                                                MutableLiveData result = new MutableLiveData();
                                                viewModel.result = result;
                                                viewModel.title = id;
                                                // ActionRunnable's reload reads the same pair as
                                                // id and liveData.
                                                viewModel.id = id;
                                                viewModel.liveData = result;
                                                // Runs on the view model's scope, not the
                                                // activity's, so the load is tied to the view
                                                // model's lifetime rather than to this activity
                                                // instance.
                                                CoroutineScopeUtils.launch(
                                                        ViewModelKt.getViewModelScope(viewModel),
                                                        null,
                                                        null,
                                                        new AddOnsLoader(result, id, null),
                                                        3
                                                );
                                            }

                                            MutableLiveData liveData = viewModel.result;
                                            // Non-null here because it was either created just
                                            // above or set on an earlier pass through onCreate.
                                            Intrinsics.checkNotNull(liveData);
                                            UiStateHandler action = new UiStateHandler(11, this);
                                            // With the activity as LifecycleOwner, updates arrive
                                            // only while it is at least STARTED and the observer
                                            // is removed on destroy; a value already held by the
                                            // LiveData is delivered once observation becomes
                                            // active.
                                            liveData.observe(this, new TaggedListenerAdapter(13, action));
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

        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * enable selects one of two sets of title, message and button resources, one for switching the
     * add-on on and one for off. Only a positive button is set, so declining means dismissing the
     * dialog; the positive click goes to AddOnDialogClickAction with the same id, state and view.
     */
    public final void showConfirmDialog(String id, boolean enable, View view) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 0);
        builder.setTitle(enable ? 2131952399 : 2131952405);
        int messageRes = enable ? 2131952398 : 2131952404;
        builder.setMessage(messageRes);
        builder.setView(null);
        int buttonText = enable ? 2131951919 : 2131952403;
        AddOnDialogClickAction clickAction = new AddOnDialogClickAction(this, id, enable, view, 1);
        builder.setPositiveButton(buttonText, clickAction);
        builder.show();
    }

    public static final int DEFAULT_VALUE = 0;


    /** The add-ons view model, typed for the toggle task's reload. */
    @SuppressWarnings("unchecked")
    public final ViewModelLazy<CartViewModel> getLoader() {
        return viewModel;
    }
}
