/*
 * Fills the point-of-sale support screen from loaded data. With kind 0 it receives a UiState:
 * loading toggles a progress bar, an error shows a retry overlay, and a list of entries fills a
 * drop-down whose first row is a fixed prompt string. Any other kind receives a plain list and
 * passes it to the activity's showPointsOfSale. Every view access needs the activity's binding to
 * be set first.
 */
package app.ui.actions;

import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.Collection;
import java.util.List;

import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;
import app.dialogs.DialogUtils;
import app.task.ActionRunnable;
import app.ui.binding.DetailCardBinding;
import app.views.ViewUtils;
import me.mtel.android.ui.SupportPOSActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupportPosStateHandler implements Function1 {
    public final int kind;
    public final SupportPOSActivity activity;

    public SupportPosStateHandler(SupportPOSActivity supportPOSActivity, int i) {
        this.kind = i;
        this.activity = supportPOSActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SupportPOSActivity supportPOSActivity = this.activity;
        switch (kind) {
            case 0:
                UiState uiState = (UiState) obj;
                int i = SupportPOSActivity.defaultValue;
                if (uiState instanceof ProgressResult) {
                    DetailCardBinding detailCardBinding = supportPOSActivity.binding;
                    if (detailCardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar is the binding's badgeText view, and its visibility follows
                    // the loading flag.
                    ViewUtils.setVisible((ProgressBar) detailCardBinding.badgeText, ((ProgressResult) uiState).loading);
                } else if (uiState instanceof ErrorResult) {
                    DetailCardBinding detailCardBinding2 = supportPOSActivity.binding;
                    if (detailCardBinding2 != null) {
                        // The retry overlay goes on the container, with an ActionRunnable built
                        // for this activity.
                        DialogUtils.showRetry(detailCardBinding2.container, new ActionRunnable(14, supportPOSActivity));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (uiState instanceof SuccessResult) {
                    // A null data list makes the addAll below throw NullPointerException.
                    List list = (List) ((SuccessResult) uiState).data;
                    // The adapter list starts with the prompt, so it holds one more entry than
                    // list. For list [A, B] it is [prompt, A, B], and adapter position p holds
                    // list item p-1.
                    List arrayListOf = CollectionsKt.arrayListOf(new String[]{supportPOSActivity.getString(2131952199)});
                    arrayListOf.addAll((Collection) list);
                    DetailCardBinding detailCardBinding3 = supportPOSActivity.binding;
                    if (detailCardBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialAutoCompleteTextView) detailCardBinding3.detailsView).setText(2131952199);
                    DetailCardBinding detailCardBinding4 = supportPOSActivity.binding;
                    if (detailCardBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(supportPOSActivity, 2131558570, arrayListOf);
                    ((MaterialAutoCompleteTextView) detailCardBinding4.detailsView).setAdapter(arrayAdapter);
                    DetailCardBinding detailCardBinding5 = supportPOSActivity.binding;
                    if (detailCardBinding5 != null) {
                        ((MaterialAutoCompleteTextView) detailCardBinding5.detailsView).setOnItemClickListener(new ListItemClickListener(supportPOSActivity, list, 5));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any other UiState subtype is rejected with NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                List it = (List) obj;
                int i2 = SupportPOSActivity.defaultValue;
                // checkNotNull throws NullPointerException on a null list, so showPointsOfSale
                // only ever receives a list.
                Intrinsics.checkNotNull(it);
                supportPOSActivity.showPointsOfSale(it);
                return unit;
        }
    }
}
