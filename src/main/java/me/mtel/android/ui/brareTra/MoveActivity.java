/*
 * Shows a service screen for one customer and lets the user switch that service on or off.
 * onCreate reads the customer id from the base class and inflates the layout. It then finds each
 * required child view by id, wraps them in a ProfileScreenBinding, gets a lazily created
 * ReviewViewModel, starts its load once per ViewModel and observes the resulting LiveData.
 * toggleService later reuses the stored customer id and binding to send an on/off request through
 * the inherited runWithProgress. Both fields are set only by an onCreate that runs to completion,
 * so getAnchorView and toggleService depend on that having happened first.
 */
package me.mtel.android.ui.brareTra;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.CardItemBinding;
import app.ui.binding.ProfileScreenBinding;

import androidx.lifecycle.ViewModelLazy;

import app.ui.actions.TaggedListenerAdapter;

import androidx.viewbinding.ViewBindings;

import app.braretra.ActivationResultHandler;
import app.braretra.BaseContractActivity;
import app.braretra.MoveActivityRef;
import app.braretra.MovePasswordClickListener;
import app.braretra.MoveStateHandler;
import app.braretra.ServiceToggleCall;

import app.data.fetch.ReviewInfoLoader;
import app.data.fetch.ReviewViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.mtel.android.domain.dto.request.DigitalServiceToggleRequest;

/**
 * use this screen to do the logic and handel the UI for Move service
*/
public final class MoveActivity extends BaseContractActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned only in onCreate, after every lookup in the nested chain has succeeded. Each reader
     * checks for null and raises Kotlin's UninitializedPropertyAccessException instead of a plain
     * NullPointerException.
     */
    public ProfileScreenBinding binding;
    /**
     * Copied from getCustomerId in onCreate. It stays null when that call returns null, and any
     * later toggleService call then throws UninitializedPropertyAccessException.
     */
    public String customerId;
    public String serviceId;
    /**
     * Resolves to a ReviewViewModel on the first getValue call. The instance lives in the
     * activity's ViewModel store, so it and its LiveData outlive a recreated activity.
     */
    public final ViewModelLazy viewModel;
    public MoveActivity() {
        super(true);
        // The three MoveActivityRef objects with kinds 0, 1 and 2 are handed to ViewModelLazy in
        // its own argument order: store producer (kind 1), factory producer (kind 0), then extras
        // producer (kind 2). Kind 0 is built first only so it can be passed as the third argument.
        MoveActivityRef factoryProducer = new MoveActivityRef(this, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), new MoveActivityRef(this, 1), factoryProducer, new MoveActivityRef(this, 2));
    }

    /**
     * Returns the MaterialCardView held inside the card-item sub-binding. Calling it before
     * onCreate has built binding throws instead of returning null.
     */
    @Override
    public final View getAnchorView() {
        ProfileScreenBinding profileScreenBinding = binding;
        if (profileScreenBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached and only tells the compiler the branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return ((CardItemBinding) profileScreenBinding.flowLayout).card;
    }

    /**
     * The same save value goes into the request and to ActivationResultHandler, so the call and
     * its result handler both see the requested state. customerId must already be set by onCreate.
     */
    public final void toggleService(View view, boolean save) {
        String str = customerId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerId");
            throw null;
        }
        DigitalServiceToggleRequest digitalServiceToggleRequest = new DigitalServiceToggleRequest(save, str);
        ProfileScreenBinding profileScreenBinding = binding;
        if (profileScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar loadingIndicator = profileScreenBinding.loadingIndicator;
        // runWithProgress receives the root container, the view that was tapped, the progress bar,
        // the call object and the result handler. The trailing 2 given to ServiceToggleCall and
        // ActivationResultHandler is passed through unchanged.
        runWithProgress((CoordinatorLayout) profileScreenBinding.scrollContent, view, loadingIndicator, new ServiceToggleCall(digitalServiceToggleRequest, null, 2), new ActivationResultHandler(save, this, 2));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // Window styling runs before super.onCreate and before any content is set. A colour int of
        // 0 is fully transparent in ARGB.
        getWindow().setStatusBarColor(0);
        // Two different system UI flag sets are chosen at the API 26 boundary. Devices on API 25
        // or lower get the second value.
        if (Build.VERSION.SDK_INT >= 26) {
            getWindow().getDecorView().setSystemUiVisibility(1296);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(1280);
        }
        super.onCreate(bundle);
        // When the base class yields no customer id, onCreate stops here with no content view,
        // binding still null and no ViewModel load started.
        String customerId = getCustomerId();
        if (customerId == null) {
            return;
        }
        this.customerId = customerId;
        // Inflating with a null parent and attachToRoot false returns the detached root.
        // setContentView attaches it further down.
        View inflate = getLayoutInflater().inflate(2131558442, null, false);
        // i always holds the id about to be searched, and it is reassigned before each lookup.
        // When a lookup returns null, the nested ifs fall through to the exception at the end,
        // which names exactly that id. Example: if the first two buttons are found but 2131362512
        // is absent, i is 2131362512 when the throw runs.
        int i = 2131362510;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362510);
        if (materialButton != null) {
            i = 2131362511;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362511);
            if (materialButton2 != null) {
                i = 2131362512;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362512);
                if (frameLayout != null) {
                    i = 2131362513;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131362513);
                    if (nestedScrollView != null) {
                        i = 2131362514;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362514);
                        if (frameLayout2 != null) {
                            i = 2131362515;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362515);
                            if (textView != null) {
                                i = 2131362516;
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362516);
                                if (materialCardView != null) {
                                    i = 2131362517;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362517);
                                    if (linearLayout != null) {
                                        i = 2131362518;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362518);
                                        if (textView2 != null) {
                                            i = 2131362519;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362519);
                                            if (linearLayout2 != null) {
                                                i = 2131362520;
                                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362520);
                                                if (materialCardView2 != null) {
                                                    i = 2131362521;
                                                    // Fetched as a plain View and then cast to
                                                    // MaterialCardView to build the nested
                                                    // CardItemBinding. Any other view type under this id
                                                    // would raise ClassCastException here rather than
                                                    // the missing-view exception.
                                                    View cardItemView = ViewBindings.findChildViewById(inflate, 2131362521);
                                                    if (cardItemView != null) {
                                                        CardItemBinding cardItemBinding = new CardItemBinding((MaterialCardView) cardItemView);
                                                        i = 2131362522;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362522);
                                                        if (linearLayout3 != null) {
                                                            i = 2131362523;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362523);
                                                            if (textView3 != null) {
                                                                i = 2131362524;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362524);
                                                                if (progressBar != null) {
                                                                    i = 2131362525;
                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362525);
                                                                    if (imageView != null) {
                                                                        i = 2131362526;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362526);
                                                                        if (linearLayout4 != null) {
                                                                            i = 2131362527;
                                                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362527);
                                                                            if (materialToolbar != null) {
                                                                                i = 2131362528;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362528);
                                                                                if (textView4 != null) {
                                                                                    i = 2131362529;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362529);
                                                                                    if (textView5 != null) {
                                                                                        i = 2131362530;
                                                                                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131362530);
                                                                                        if (textInputEditText != null) {
                                                                                            i = 2131362531;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362531);
                                                                                            if (textView6 != null) {
                                                                                                i = 2131362532;
                                                                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131362532);
                                                                                                if (textInputLayout != null) {
                                                                                                    // Reached only when every lookup above returned a
                                                                                                    // view. The inflated root itself is a
                                                                                                    // CoordinatorLayout.
                                                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                                                    this.binding = new ProfileScreenBinding(coordinatorLayout, materialButton, materialButton2, frameLayout, nestedScrollView, frameLayout2, textView, materialCardView, linearLayout, textView2, linearLayout2, materialCardView2, cardItemBinding, linearLayout3, textView3, progressBar, imageView, materialToolbar, textView4, textInputEditText, textInputLayout);
                                                                                                    // The root becomes the content view before the
                                                                                                    // toolbar and click listener are wired.
                                                                                                    setContentView(coordinatorLayout);
                                                                                                    ProfileScreenBinding profileScreenBinding = this.binding;
                                                                                                    if (profileScreenBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Makes the layout's toolbar act as the activity's
                                                                                                    // support action bar.
                                                                                                    setSupportActionBar(profileScreenBinding.toolbar);
                                                                                                    ProfileScreenBinding profileScreenBinding2 = this.binding;
                                                                                                    if (profileScreenBinding2 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ((ImageView) profileScreenBinding2.photoView).setOnClickListener(new MovePasswordClickListener(this, 0));
                                                                                                    // getValue either creates the ReviewViewModel or
                                                                                                    // returns the one already kept for this activity.
                                                                                                    ReviewViewModel reviewViewModel = (ReviewViewModel) this.viewModel.getValue();
                                                                                                    String str = this.customerId;
                                                                                                    if (str == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("customerId");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The load starts only while result is null, which
                                                                                                    // means the first onCreate for this ViewModel
                                                                                                    // instance. After recreation the same ViewModel
                                                                                                    // already holds result, so no second request is
                                                                                                    // launched and the existing LiveData is observed
                                                                                                    // again.
                                                                                                    if (reviewViewModel.result == null) {
                                                                                                        // title, and id further down, are both set to the
                                                                                                        // customer id whose data is being loaded.
                                                                                                        reviewViewModel.title = str;
                                                                                                        MutableLiveData stateLiveData = new MutableLiveData();
                                                                                                        reviewViewModel.result = stateLiveData;
                                                                                                        // The retry (ActionRunnable kind 22) reads the same pair as id and liveData.
                                                                                                        reviewViewModel.id = str;
                                                                                                        reviewViewModel.liveData = stateLiveData;
                                                                                                        // ReviewInfoLoader receives the new LiveData and the
                                                                                                        // customer id and runs in viewModelScope, which is
                                                                                                        // cancelled when the ViewModel is cleared. The null,
                                                                                                        // null and 3 arguments are passed to
                                                                                                        // CoroutineScopeUtils.launch as they stand.
                                                                                                        CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(reviewViewModel), null, null, new ReviewInfoLoader(stateLiveData, str, null), 3);
                                                                                                    }
                                                                                                    MutableLiveData stateLiveData2 = reviewViewModel.result;
                                                                                                    // result was set either just above or by an earlier
                                                                                                    // onCreate on this same ViewModel, so this check
                                                                                                    // holds on both paths.
                                                                                                    Intrinsics.checkNotNull(stateLiveData2);
                                                                                                    // With the activity as lifecycle owner, updates
                                                                                                    // arrive only while it is started, and the observer
                                                                                                    // is removed on destroy. A newly added observer also
                                                                                                    // receives the latest value already posted, so a
                                                                                                    // recreated screen shows the current state at once.
                                                                                                    stateLiveData2.observe(this, new TaggedListenerAdapter(19, new MoveStateHandler(this, 2)));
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
            }
        }
        // Reached only when one required lookup failed. getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
