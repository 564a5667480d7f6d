/*
 * Drives the listing screen, with the kind choosing the behaviour. Kind 0 renders a UiState: a
 * ProgressResult toggles the progress bar; an ErrorResult with the code-expired error switches to
 * the verification panel; any other error shows a retry error; a SuccessResult fills the adapter
 * or shows an empty state. Kind 1 and all other kinds take a View and launch SendListingOtp in the
 * activity's lifecycle scope.
 */
package app.ui.actions;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import coroutines.CoroutineScopeUtils;
import java.util.List;

import app.dialogs.PhoneNumbers;
import app.dialogs.TypefaceStyleSpan;
import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;
import app.dialogs.DialogUtils;
import app.task.ActionRunnable;
import app.ui.adapters.ListingsAdapter;
import app.ui.binding.CardScreenBinding;
import app.ui.binding.SettingsScreenBinding;
import app.views.ViewUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import me.mtel.android.ui.ListingActivity;

public final class ListingStateCollector implements Function1 {
    public final int kind;
    public final ListingActivity activity;

    public ListingStateCollector(ListingActivity listingActivity, int kind) {
        this.kind = kind;
        this.activity = listingActivity;
    }

    /**
     * Every branch returns Unit.INSTANCE. A missing binding, phone number, bottom sheet or adapter ends
     * in a throw rather than a silent skip.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ListingActivity listingActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Kind 0 must only receive UiState values; anything else throws ClassCastException
                // here.
                UiState uiState = (UiState) obj;
                List<String> list = ListingActivity.categories;
                if (uiState instanceof ProgressResult) {
                    SettingsScreenBinding binding = listingActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean loading = ((ProgressResult) uiState).loading;
                    // true shows the bar and false hides it; the list and the overlay are left as
                    // they are.
                    ViewUtils.setVisible((ProgressBar) binding.progressBar, loading);
                } else if (uiState instanceof ErrorResult) {
                    // Exact string match. Any other code, including null, takes the generic retry
                    // branch below.
                    if (Intrinsics.areEqual(((ErrorResult) uiState).code, "MtmOtpCodeExpiredError")) {
                        String phoneNumber = listingActivity.phoneNumber;
                        if (phoneNumber == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                            throw null;
                        }
                        // Formatted once and reused below, both inside the message and to find
                        // where to style it, so the two uses always share the same text.
                        String formattedPhoneNumber = PhoneNumbers.formatNumber(phoneNumber);
                        SettingsScreenBinding binding = listingActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The list, the action button and the bottom sheet are hidden first,
                        // before the verification views are set up.
                        ViewUtils.hide((RecyclerView) binding.listContainer);
                        SettingsScreenBinding binding2 = listingActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FloatingActionButton) binding2.actionButton).hide();
                        BottomSheetBehavior bottomSheetBehavior = listingActivity.bottomSheetBehavior;
                        if (bottomSheetBehavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        }
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        // The resource text is filled with the formatted number, and the span is
                        // later placed where that number first occurs in it.
                        SpannableString builder = new SpannableString(listingActivity.getString(2131951971, formattedPhoneNumber));
                        // Case-sensitive search from index 0. If the formatted number is missing
                        // from the text, this gives -1 and setSpan below throws
                        // IndexOutOfBoundsException.
                        int start = StringsKt.indexOf(builder, formattedPhoneNumber, 0, false);
                        TypefaceStyleSpan typefaceStyleSpan = new TypefaceStyleSpan(listingActivity, 2131296259);
                        // The end is start plus length, so the span covers the whole number. For
                        // example, start 10 and a 12-character number give 10 to 22. Exclusive on
                        // both ends, so text inserted at the edges is not styled.
                        builder.setSpan(typefaceStyleSpan, start, formattedPhoneNumber.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        CardScreenBinding verifyBinding = listingActivity.verifyBinding;
                        if (verifyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                            throw null;
                        }
                        ((TextView) verifyBinding.actionRow).setText(builder);
                        CardScreenBinding verifyBinding2 = listingActivity.verifyBinding;
                        if (verifyBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                            throw null;
                        }
                        // Hides the text input layout and one button, then clears the edit text,
                        // so no earlier entry survives into the next attempt.
                        ViewUtils.hide((TextInputLayout) verifyBinding2.rootView);
                        CardScreenBinding verifyBinding3 = listingActivity.verifyBinding;
                        if (verifyBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                            throw null;
                        }
                        ViewUtils.hide((MaterialButton) verifyBinding3.toolbarView);
                        CardScreenBinding verifyBinding4 = listingActivity.verifyBinding;
                        if (verifyBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                            throw null;
                        }
                        ((TextInputEditText) verifyBinding4.progressView).setText(null);
                        CardScreenBinding verifyBinding5 = listingActivity.verifyBinding;
                        if (verifyBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                            throw null;
                        }
                        // Shows the linear layout, then relabels the other button and gives it a
                        // new click action.
                        ViewUtils.show((LinearLayout) verifyBinding5.secondLabel);
                        CardScreenBinding verifyBinding6 = listingActivity.verifyBinding;
                        if (verifyBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                            throw null;
                        }
                        ((MaterialButton) verifyBinding6.firstLabel).setText(2131951942);
                        CardScreenBinding verifyBinding7 = listingActivity.verifyBinding;
                        if (verifyBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                            throw null;
                        }
                        // A new kind-2 listener replaces any earlier one each time this error
                        // arrives, so repeated errors do not stack handlers.
                        ListingClickListener clickListener = new ListingClickListener(listingActivity, 2);
                        ((MaterialButton) verifyBinding7.firstLabel).setOnClickListener(clickListener);
                    } else {
                        SettingsScreenBinding binding = listingActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Retry is an ActionRunnable of kind 6 bound to the activity. showError
                        // puts it in the same container that the success path and the item-click
                        // handler clear.
                        ActionRunnable retryAction = new ActionRunnable(6, listingActivity);
                        DialogUtils.showError((FrameLayout) binding.firstView, retryAction);
                    }
                } else {
                    // UiState is handled as exactly three cases; any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (!(uiState instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SettingsScreenBinding binding = listingActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears a previous error or empty state before the new result is drawn.
                    DialogUtils.clear((FrameLayout) binding.firstView);
                    SuccessResult successResult = (SuccessResult) uiState;
                    // data is cast to List. An empty list shows the empty state but does not
                    // return early, so the button is still shown and the adapter still receives
                    // the empty list.
                    if (((List) successResult.data).isEmpty()) {
                        SettingsScreenBinding emptyBinding = listingActivity.binding;
                        if (emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DialogUtils.showEmptyState((FrameLayout) emptyBinding.firstView, 2131230991, 2131951966, 2131951965, null, null, 56);
                    }
                    SettingsScreenBinding buttonBinding = listingActivity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // show is called only while the button is hidden. This path runs on every
                    // success, including after the code-expired branch hid the button.
                    if (!((FloatingActionButton) buttonBinding.actionButton).isShown()) {
                        SettingsScreenBinding showBinding = listingActivity.binding;
                        if (showBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FloatingActionButton) showBinding.actionButton).show();
                    }
                    ListingsAdapter adapter = listingActivity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    List items = (List) successResult.data;
                    Intrinsics.checkNotNullParameter(items, "items");
                    // The adapter now refers to the result's own list in place of its old items,
                    // and notifyDataSetChanged redraws every row.
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 1: {
                View view = (View) obj;
                List<String> list = ListingActivity.categories;
                listingActivity.getClass();
                // Each click launches its own SendListingOtp job in the lifecycle scope. The job
                // is cancelled when the activity is destroyed, and a second click starts a second
                // job. false is passed to the coroutine as given.
                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(listingActivity), null, null, new SendListingOtp(listingActivity, false), 3);
                return unit;
            }
            default: {
                View view = (View) obj;
                List<String> list = ListingActivity.categories;
                listingActivity.getClass();
                // Identical to kind 1.
                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(listingActivity), null, null, new SendListingOtp(listingActivity, false), 3);
                return unit;
            }
        }
    }
}
