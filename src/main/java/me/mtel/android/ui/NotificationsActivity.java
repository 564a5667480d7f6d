/*
 * Lists notifications and lets the user pick several in an action mode, then delete them after
 * confirmation. onCreate binds a RecyclerView to a NotificationsAdapter that reaches back to this
 * activity only through a WeakReference. The first time the PagedListViewModel is seen, onCreate
 * asks it for its current page, and UiStateHandler observes the view model's result. The select
 * item starts an action mode, whose callbacks are this class, and switches on the adapter's
 * selectionMode. The mode's title counts adapter.selectedKeys, its delete item passes a copy of
 * those keys to a confirm dialog, and deleteSelected runs the deletion in the lifecycle scope;
 * ending the mode clears the selection again.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.RecyclerScreenBinding;

import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.data.fetch.PagedListViewModel;

import app.task.ObserverAction;

import app.ui.actions.ActionLambda;
import app.ui.actions.NotificationsDeleteCoroutine;
import app.ui.actions.NotificationsSupplier;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;

import app.ui.adapters.NotificationsListener;
import app.ui.adapters.NotificationsAdapter;

import app.views.ViewUtils;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.mtel.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class NotificationsActivity extends SessionBaseActivity
        implements NotificationsListener, ActionMode.Callback {
    public static final int defaultCode = 0;

    /**
     * Built in onCreate with a weak reference to this activity. Menu and action-mode callbacks
     * throw UninitializedPropertyAccessException naming "adapter" if they run before that.
     */
    public NotificationsAdapter adapter;
    /**
     * Holds the running selection mode from startActionMode until onDestroyActionMode sets it back
     * to null.
     */
    public ActionMode actionMode;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the activity reaches STARTED. Each result goes to ObserverAction(9, this).
     */
    public final ActivityResultLauncher launcher;

    /** The launcher of the details screen, whose result returns to this activity (launcher). */
    public final ActivityResultLauncher getDetailsLauncher() {
        return launcher;
    }
    public RecyclerScreenBinding binding;
    /**
     * ViewModelLazy takes store, factory and extras producers in that order, so the suppliers
     * numbered 1, 0 and 2 fill those slots. The PagedListViewModel it yields outlives recreation.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PagedListViewModel.class),
            new NotificationsSupplier(this, 1),
            new NotificationsSupplier(this, 0),
            new NotificationsSupplier(this, 2));

    public NotificationsActivity() {
        super(true);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.launcher =
                (ActivityResultLauncher) registerForActivityResult(contract, new ObserverAction(9, this));
    }

    /**
     * Each call goes through the lazy holder, which creates the view model the first time and
     * returns that same instance afterwards.
     */
    public final PagedListViewModel getViewModel() {
        return (PagedListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // Set before super.onCreate, so the base class already finds this background on the
        // window.
        int n = R.color.window_background;
        window.setBackgroundDrawableResource(n);
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558457, null, false);
        // Each lookup records its id first, so a missing view is reported by name.
        int i = 2131362631;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362631);
        if (contentFrame != null) {
            i = 2131362632;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362632);
            if (recyclerView != null) {
                i = 2131362633;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362633);
                if (progressBar != null) {
                    i = 2131362634;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362634);
                    if (toolbar != null) {
                        FrameLayout root = (FrameLayout) view;
                        this.binding = new RecyclerScreenBinding(root, contentFrame, recyclerView, progressBar, toolbar);
                        setContentView(root);

                        RecyclerScreenBinding binding1 = this.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        setSupportActionBar(binding1.toolbar);
                        // The WeakReference keeps the adapter from holding this activity strongly,
                        // so this listener cannot keep a destroyed activity in memory.
                        WeakReference<NotificationsListener> listenerRef = new WeakReference<>(this);
                        this.adapter = new NotificationsAdapter(listenerRef);
                        RecyclerScreenBinding binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // setHasFixedSize tells RecyclerView that adapter changes do not alter its
                        // own size, which lets it skip a full relayout on item updates.
                        binding2.recyclerView.setHasFixedSize(true);
                        RecyclerScreenBinding binding3 = this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        NotificationsAdapter adapter = this.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        binding3.recyclerView.setAdapter(adapter);
                        PagedListViewModel viewModel = getViewModel();
                        // Loading starts only once per view model.
                        if (viewModel.result == null) {
                            MutableLiveData liveData = new MutableLiveData();
                            viewModel.result = liveData;
                            // loadPage starts from the page index the view model reports, not from
                            // a fixed first page.
                            viewModel.loadPage(viewModel.getPageIndex());
                        }
                        MutableLiveData resultLiveData = viewModel.result;
                        Intrinsics.checkNotNull(resultLiveData);
                        // A new observer is attached on every onCreate. LiveData hands it the
                        // latest value, so a recreated activity redraws without loading again.
                        UiStateHandler observer = new UiStateHandler(5, this);
                        resultLiveData.observe(this, new TaggedListenerAdapter(7, observer));
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        NotificationsAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // With an empty list no menu is inflated, so the select item is absent. The check runs
        // each time the framework builds the options menu.
        if (adapter.notifications.size() > 0) {
            getMenuInflater().inflate(R.menu.menu_notifications, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.select) {
            // startActionMode calls onCreateActionMode and then onPrepareActionMode on this class
            // before it returns the mode.
            this.actionMode = startActionMode(this);
            NotificationsAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // notifyItemRangeChanged over every position makes each bound row rebind and pick up
            // selectionMode. With 12 items it covers positions 0 to 11.
            adapter.selectionMode = true;
            int itemCount = adapter.getItemCount();
            adapter.notifyItemRangeChanged(0, itemCount);
        } else if (itemId == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning true lets the action mode start; returning false would cancel it.
        getMenuInflater().inflate(R.menu.menu_action_notifications, menu);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        NotificationsAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // onPrepareActionMode runs when the mode starts and again whenever the mode is
        // invalidated, so the title follows the size of the set. For example, three selected keys
        // format selection_count with 3.
        int count = adapter.selectedKeys.size();
        String title = getString(R.string.selection_count, count);
        mode.setTitle(title);
        // Returning false tells the framework that the menu itself was not changed. The title is
        // set either way.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.delete_selected) {
            NotificationsAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // The keys are copied because onDestroyActionMode clears adapter.selectedKeys, which
            // would otherwise empty the list that the pending dialog action holds.
            ArrayList keysList = new ArrayList(adapter.selectedKeys);
            // With nothing selected, no dialog opens and the mode stays active.
            if (!keysList.isEmpty()) {
                ActionLambda action = new ActionLambda(this, 0, keysList);
                ViewUtils.showConfirmDialog(this,
                        getString(R.string.confirm_selected_delete_title),
                        getString(R.string.confirm_selected_delete_text),
                        R.string.delete_ok,
                        action);
            }
        }
        // True marks the click as handled for every item, including items other than
        // delete_selected.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        NotificationsAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Runs however the mode ends: the done button, back, or ActionMode.finish. It turns
        // selection off, empties the keys and rebinds every row so their selection state resets.
        adapter.selectionMode = false;
        adapter.selectedKeys.clear();
        int itemCount = adapter.getItemCount();
        adapter.notifyItemRangeChanged(0, itemCount);
        // Cleared so that the field never points to a finished mode.
        this.actionMode = null;
    }

    /**
     * Takes the list copied in onActionItemClicked and runs NotificationsDeleteCoroutine in the
     * lifecycle scope, which is cancelled if the activity is destroyed first.
     */
    public final void deleteSelected(ArrayList keys) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new NotificationsDeleteCoroutine(this, keys, null), 3);
    }
}
