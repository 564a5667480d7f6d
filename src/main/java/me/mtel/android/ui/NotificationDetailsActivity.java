/*
 * Shows one notification, picked by a non-empty "id" string extra, and lets the user delete it
 * from the toolbar menu. onCreate binds the inflated layout and finishes at once when the id is
 * missing or empty. Otherwise it starts NotificationLoader in an AddressViewModel only the first
 * time that view model is seen, then observes the view model's result LiveData with
 * NotificationDetailsRenderer. The delete item only opens a dialog that carries
 * NotificationDetailsAction. closeScreen goes through loadNotification to NotificationDeleteTask,
 * which runs in the activity's lifecycle scope rather than the view model's.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.LoginBinding;

import androidx.lifecycle.ViewModelLazy;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.data.fetch.AddressViewModel;
import app.data.fetch.NotificationLoader;

import app.ui.actions.NotificationDeleteTask;
import app.ui.actions.NotificationDetailsAction;
import app.ui.actions.NotificationDetailsGetter;
import app.ui.actions.NotificationDetailsRenderer;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;

import app.views.ViewUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import me.mtel.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class NotificationDetailsActivity extends SessionBaseActivity {
    public static final int defaultCode = 0;

    /**
     * Set in onCreate once every view lookup succeeds and null before that. The later checks turn
     * a null into an UninitializedPropertyAccessException naming "binding".
     */
    public LoginBinding binding;
    /**
     * Created on the first getValue call, in onCreate. ViewModelLazy takes its producers in store,
     * factory, extras order, so the suppliers numbered 1, 0 and 2 fill those roles in that order.
     * As a view model, the instance and its result survive activity recreation.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddressViewModel.class),
            new NotificationDetailsGetter(this, 1),
            new NotificationDetailsGetter(this, 0),
            new NotificationDetailsGetter(this, 2));
    /**
     * Holds the id extra once onCreate has checked that it is non-null and non-empty. It stays
     * null when the screen finishes early.
     */
    public String notificationId;

    public NotificationDetailsActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // The background is set before super.onCreate, so the window already has it while the base
        // class sets up.
        int n = R.color.window_background;
        window.setBackgroundDrawableResource(n);
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false. setContentView attaches it only after
        // every lookup below has succeeded.
        View view = getLayoutInflater().inflate(2131558456, null, false);
        // Each lookup records its id first, so a missing view is reported by name.
        int i = 2131362618;
        LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362618);
        if (detailsLayout != null) {
            i = 2131362619;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131362619);
            if (firstTextView != null) {
                i = 2131362621;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131362621);
                if (secondTextView != null) {
                    i = 2131362622;
                    FrameLayout imageFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362622);
                    if (imageFrame != null) {
                        i = 2131362623;
                        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362623);
                        if (imageView != null) {
                            i = 2131362626;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362626);
                            if (progressBar != null) {
                                i = 2131362627;
                                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131362627);
                                if (thirdTextView != null) {
                                    i = 2131362628;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362628);
                                    if (toolbar != null) {
                                        // Reached only when all eight child lookups returned
                                        // views. The cast throws ClassCastException if the
                                        // layout's root is not a FrameLayout.
                                        FrameLayout root = (FrameLayout) view;
                                        this.binding = new LoginBinding(root, detailsLayout, firstTextView,
                                                secondTextView, imageFrame, imageView, progressBar, thirdTextView,
                                                toolbar);
                                        setContentView(root);
                                        LoginBinding binding = this.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // Making the toolbar the support action bar routes the
                                        // items from onCreateOptionsMenu and the home button into
                                        // onOptionsItemSelected.
                                        setSupportActionBar((MaterialToolbar) binding.toolbar);
                                        Intent intent = getIntent();
                                        // A missing extra gives null and an empty one gives "".
                                        // Both close the screen before any view model is touched,
                                        // so nothing is loaded or observed.
                                        String id = intent.getStringExtra("id");
                                        if (id == null || id.length() == 0) {
                                            finish();
                                            return;
                                        }
                                        notificationId = id;
                                        // getValue creates the view model on first use and
                                        // afterwards returns the same instance, also after a
                                        // rotation.
                                        AddressViewModel viewModel = (AddressViewModel) this.viewModel.getValue();
                                        String notificationIdValue = notificationId;
                                        if (notificationIdValue == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("id");
                                            throw null;
                                        }

                                        // Loading starts only once per view model.
                                        if (viewModel.result == null) {
                                            // On a first visit, title and id both take the
                                            // notification id. result and dealers point to one
                                            // MutableLiveData, which NotificationLoader also
                                            // receives along with the id.
                                            viewModel.title = notificationIdValue;
                                            MutableLiveData liveData = new MutableLiveData();
                                            viewModel.result = liveData;
                                            // The retry (NotificationDetailsAction) reads the same
                                            // pair as id and dealers.
                                            viewModel.id = notificationIdValue;
                                            viewModel.dealers = liveData;
                                            // viewModelScope is cancelled when the view model is
                                            // cleared. The load therefore continues across
                                            // recreation but not after the screen is left for
                                            // good.
                                            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                                    new NotificationLoader(liveData, notificationIdValue, null), 3);
                                        }
                                        MutableLiveData resultLiveData = viewModel.result;
                                        Intrinsics.checkNotNull(resultLiveData);
                                        // observe is lifecycle-aware. The renderer gets values
                                        // only while this activity is started, receives the latest
                                        // value again after recreation, and is removed on destroy.
                                        NotificationDetailsRenderer observer = new NotificationDetailsRenderer(this, 0);
                                        resultLiveData.observe(this, new TaggedListenerAdapter(6, observer));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, while i still holds that view's id. The message
        // therefore names the first missing view: a layout lacking only the toolbar reports the
        // toolbar id's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Unlike the list screen, this screen inflates its menu unconditionally, whatever has
        // loaded.
        getMenuInflater().inflate(R.menu.menu_notification_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The dialog receives NotificationDetailsAction(this, 0) as its action, with the delete_ok
        // button label. No deletion starts in this method itself.
        if (itemId == R.id.delete) {
            NotificationDetailsAction action = new NotificationDetailsAction(this, 0);
            ViewUtils.showConfirmDialog(this,
                    getString(R.string.delete_title),
                    getString(R.string.delete_text),
                    R.string.delete_ok,
                    action);
            return true;
        }

        // Home only finishes the screen. Every item, matched or not, reports true, so
        // super.onOptionsItemSelected is never called here.
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Deletes the shown notification (confirmed delete or its retry); the screen closes once the
     * delete succeeds.
     */
    public final void closeScreen() {
        loadNotification();
    }

    /**
     * Launches NotificationDeleteTask in the lifecycle scope, which is cancelled when the activity
     * is destroyed. A delete still in flight stops if the screen goes away first.
     */
    public final void loadNotification() {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new NotificationDeleteTask(this), 3);
    }
}
