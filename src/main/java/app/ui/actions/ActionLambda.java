/*
 * Deferred no-argument action whose meaning depends on caseIndex. It can end notification
 * selection and delete the chosen items, send a digital-service action request from the Apollon or
 * Arena screen while that screen's progress views run, or start loading instructions in a
 * fragment. target and value are untyped, so each case casts them to the class it needs, and a
 * mismatched pair throws ClassCastException. Every branch returns Unit.
 */
package app.ui.actions;

import android.view.ActionMode;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.braretra.ApollonStateHandler;
import app.braretra.ArenaStateHandler;
import app.braretra.InstructionsFragment;
import app.braretra.InstructionsLoader;
import app.braretra.ServiceActionCall;
import app.companion.FragmentCompanion;
import app.ui.adapters.NotificationsAdapter;
import app.ui.binding.ScrollScreenBinding;

import coroutines.CoroutineScopeUtils;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.domain.dto.request.DigitalServiceActionRequest;
import me.mtel.android.ui.NotificationsActivity;
import me.mtel.android.ui.brareTra.ApollonActivity;
import me.mtel.android.ui.brareTra.ArenaActivity;

public final class ActionLambda implements Function0 {
    /**
     * Chooses the branch in invoke. 0, 1 and 2 are handled explicitly, and any other value,
     * negative ones included, takes the instructions branch.
     */
    public final int caseIndex;
    public final Object target;
    /**
     * Extra argument per case: the ArrayList of items to delete for 0, the View handed to
     * runWithProgress for 1 and 2, and the instruction String otherwise.
     */
    public final Object value;

    public ActionLambda(Object target, int caseIndex, Object value) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object value = this.value;
        switch (this.caseIndex) {
            case 0: {
                int i = NotificationsActivity.defaultCode;
                NotificationsActivity notificationsActivity = (NotificationsActivity) target;
                // Selection mode ends before deleting. The action mode bar is closed and the field
                // set to null so a later selection starts a new one.
                ActionMode actionMode = notificationsActivity.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                notificationsActivity.actionMode = null;
                NotificationsAdapter notificationsAdapter = notificationsActivity.adapter;
                if (notificationsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Clearing the flag and the keys does not redraw rows on its own, so the whole
                // range from 0 to getItemCount() is reported as changed to rebind every row
                // without its selection state.
                notificationsAdapter.selectionMode = false;
                notificationsAdapter.selectedKeys.clear();
                notificationsAdapter.notifyItemRangeChanged(0, notificationsAdapter.getItemCount());
                // The items deleted come from value, captured when this lambda was built, not from
                // selectedKeys, which was emptied above.
                notificationsActivity.deleteSelected((ArrayList) value);
                return unit;
            }
            case 1: {
                ApollonActivity apollonActivity = (ApollonActivity) target;
                String str = apollonActivity.customerId;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                    throw null;
                }
                // The request carries only the customer id. customerId must already be assigned,
                // or UninitializedPropertyAccessException is thrown before any request is made.
                DigitalServiceActionRequest digitalServiceActionRequest = new DigitalServiceActionRequest(str, null, 2, null);
                ScrollScreenBinding scrollScreenBinding = apollonActivity.binding;
                if (scrollScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // runWithProgress gets the header, the clicked view and the progress view, the
                // call to make, and the handler for its states. The Apollon and Arena branches
                // differ only in activity type, the last ServiceActionCall argument and the
                // handler class.
                apollonActivity.runWithProgress(scrollScreenBinding.header, (View) value, scrollScreenBinding.progress, new ServiceActionCall(digitalServiceActionRequest, null, 1), new ApollonStateHandler(apollonActivity, 1));
                return unit;
            }
            case 2: {
                ArenaActivity arenaActivity = (ArenaActivity) target;
                String str2 = arenaActivity.customerId;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                    throw null;
                }
                DigitalServiceActionRequest digitalServiceActionRequest2 = new DigitalServiceActionRequest(str2, null, 2, null);
                ScrollScreenBinding scrollScreenBinding2 = arenaActivity.binding;
                if (scrollScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                arenaActivity.runWithProgress(scrollScreenBinding2.header, (View) value, scrollScreenBinding2.progress, new ServiceActionCall(digitalServiceActionRequest2, null, 2), new ArenaStateHandler(arenaActivity, 1));
                return unit;
            }
            default: {
                FragmentCompanion activityIntents = InstructionsFragment.Companion;
                String str3 = (String) value;
                InstructionsFragment instructionsFragment = (InstructionsFragment) target;
                // The loader runs in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(instructionsFragment), null, null, new InstructionsLoader(instructionsFragment, str3), 3);
                return unit;
            }
        }
    }
}
