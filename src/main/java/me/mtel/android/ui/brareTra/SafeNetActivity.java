/*
 * Shows a status screen for one customer and sends status changes for a service. onCreate reads
 * the customer id from the base class and inflates the layout. It then checks each required child
 * view, builds a ProfileScreenBinding, starts a one-time load through a lazily created
 * SettingsViewModel and observes the LiveData with SafeNetStateHandler. changeStatus builds a
 * SafeNetChangeStatusRequest from its arguments and runs it through the inherited runWithProgress
 * with an ActivationResultHandler. It needs binding, so onCreate must have completed first.
 */
package me.mtel.android.ui.brareTra;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.ProfileScreenBinding;

import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.ApiCallCoroutine;

import androidx.viewbinding.ViewBindings;

import app.braretra.ActivationResultHandler;
import app.braretra.BaseContractActivity;
import app.braretra.SafeNetActivityRef;
import app.braretra.SafeNetStateHandler;

import app.data.fetch.SafeNetInfoLoader;
import app.data.fetch.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.mtel.android.domain.dto.request.SafeNetChangeStatusRequest;

/**
 * Enable or disable SafeNetwork service.
 */
public final class SafeNetActivity extends BaseContractActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned only after every lookup in onCreate succeeds. Readers check it and throw
     * UninitializedPropertyAccessException when it is still null.
     */
    public ProfileScreenBinding binding;
    /**
     * Copied from getCustomerId. changeStatus does not read it; it feeds the ViewModel load key.
     */
    public String customerId;
    /**
     * Lazily resolves a SettingsViewModel that outlives activity recreation through the activity's
     * ViewModel store.
     */
    public final ViewModelLazy viewModel;

    public SafeNetActivity() {
        super(true);
        // Kinds 1, 0 and 2 become store, factory and extras producers in ViewModelLazy's argument
        // order. The factory producer is built first only to be passed third.
        SafeNetActivityRef factoryProducer = new SafeNetActivityRef(this, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SafeNetActivityRef(this, 1), factoryProducer, new SafeNetActivityRef(this, 2));
    }

    /**
     * isPwdChanged is a boxed Boolean, so callers may pass null, which goes into the request
     * unchanged. The request is built only from these arguments; customerId is not included.
     */
    public final void changeStatus(boolean save, String code, View view, Boolean isPwdChanged, String extra) {
        // The constructor order differs from the parameter order: code comes first, then save,
        // extra and isPwdChanged.
        SafeNetChangeStatusRequest safeNetChangeStatusRequest = new SafeNetChangeStatusRequest(code, save, extra, isPwdChanged);
        ProfileScreenBinding profileScreenBinding = this.binding;
        if (profileScreenBinding == null) {
            // This call always throws, so the throw null after it is unreachable and exists only
            // for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar loadingIndicator = profileScreenBinding.loadingIndicator;
        // runWithProgress gets the binding's container, the view that was tapped, the progress
        // bar, the API call and the handler. The handler gets save so it sees the requested state;
        // the 6 for ApiCallCoroutine is passed through unchanged.
        runWithProgress(profileScreenBinding.container, view, loadingIndicator, new ApiCallCoroutine(safeNetChangeStatusRequest, null, 6), new ActivationResultHandler(this, save));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String customerId = getCustomerId();
        // With no customer id, onCreate ends here: no content view is set and no load is started.
        if (customerId == null) {
            return;
        }
        this.customerId = customerId;
        View inflate = getLayoutInflater().inflate(2131558445, null, false);
        // Each lookup first stores its id in i. When one returns null, the nested ifs unwind to
        // the final throw, which names that id. Example: if 2131362885 is missing, the first eight
        // views were found and the message names 2131362885.
        int i = 2131362872;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362872);
        if (linearLayout != null) {
            i = 2131362874;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362874);
            if (textView != null) {
                i = 2131362879;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362879);
                if (linearLayout2 != null) {
                    i = 2131362880;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 2131362880);
                    if (scrollView != null) {
                        i = 2131362881;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362881);
                        if (frameLayout != null) {
                            i = 2131362882;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362882);
                            if (materialButton != null) {
                                i = 2131362883;
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362883);
                                if (materialCardView != null) {
                                    i = 2131362884;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362884);
                                    if (textView2 != null) {
                                        i = 2131362885;
                                        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, 2131362885);
                                        if (appCompatSpinner != null) {
                                            i = 2131362886;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362886);
                                            if (textView3 != null) {
                                                i = 2131362887;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362887);
                                                if (textView4 != null) {
                                                    i = 2131362888;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362888);
                                                    if (textView5 != null) {
                                                        i = 2131362889;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362889);
                                                        if (textView6 != null) {
                                                            i = 2131362890;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362890);
                                                            if (textView7 != null) {
                                                                i = 2131362891;
                                                                Flow flow = (Flow) ViewBindings.findChildViewById(inflate, 2131362891);
                                                                if (flow != null) {
                                                                    i = 2131362892;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362892);
                                                                    if (progressBar != null) {
                                                                        i = 2131362893;
                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362893);
                                                                        if (frameLayout2 != null) {
                                                                            i = 2131362894;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131362894);
                                                                            if (textView8 != null) {
                                                                                i = 2131362895;
                                                                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362895);
                                                                                if (materialCardView2 != null) {
                                                                                    i = 2131362896;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131362896);
                                                                                    if (textView9 != null) {
                                                                                        i = 2131362897;
                                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362897);
                                                                                        if (materialToolbar != null) {
                                                                                            // Reached only when all twenty lookups succeeded.
                                                                                            // The inflated root is a FrameLayout.
                                                                                            FrameLayout frameLayout3 = (FrameLayout) inflate;
                                                                                            this.binding = new ProfileScreenBinding(frameLayout3, linearLayout, textView, linearLayout2, scrollView, frameLayout, materialButton, materialCardView, textView2, appCompatSpinner, textView3, textView4, textView6, textView7, flow, progressBar, frameLayout2, textView8, materialCardView2, textView9, materialToolbar);
                                                                                            // The root becomes the content view before the
                                                                                            // toolbar is installed as the support action bar.
                                                                                            setContentView(frameLayout3);
                                                                                            ProfileScreenBinding profileScreenBinding = this.binding;
                                                                                            if (profileScreenBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            setSupportActionBar(profileScreenBinding.toolbar);
                                                                                            // getValue creates the SettingsViewModel on first
                                                                                            // use and returns the kept instance afterwards.
                                                                                            SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel.getValue();
                                                                                            String str = this.customerId;
                                                                                            if (str == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("customerId");
                                                                                                throw null;
                                                                                            }
                                                                                            // The load starts only while result is null, so one
                                                                                            // request runs per ViewModel instance. Recreating
                                                                                            // the activity observes the existing LiveData
                                                                                            // instead of fetching again.
                                                                                            if (settingsViewModel.result == null) {
                                                                                                settingsViewModel.title = str;
                                                                                                MutableLiveData stateLiveData = new MutableLiveData();
                                                                                                settingsViewModel.result = stateLiveData;
                                                                                                // The retry (ActionRunnable kind 24) reads the same pair as id and liveData.
                                                                                                settingsViewModel.id = str;
                                                                                                settingsViewModel.liveData = stateLiveData;
                                                                                                // SafeNetInfoLoader fills the new LiveData for this
                                                                                                // customer id, running in viewModelScope, which is
                                                                                                // cancelled when the ViewModel is cleared.
                                                                                                CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SafeNetInfoLoader(stateLiveData, str, null), 3);
                                                                                            }
                                                                                            MutableLiveData stateLiveData2 = settingsViewModel.result;
                                                                                            // result is non-null on both paths, having been
                                                                                            // assigned just above or by an earlier onCreate.
                                                                                            Intrinsics.checkNotNull(stateLiveData2);
                                                                                            // The observer is bound to this activity's
                                                                                            // lifecycle. It gets the latest posted value on
                                                                                            // start and is removed on destroy.
                                                                                            stateLiveData2.observe(this, new TaggedListenerAdapter(21, new SafeNetStateHandler(this, 0)));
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
            }
        }
        // Reached only after a failed lookup. getResourceName turns the id left in i into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
