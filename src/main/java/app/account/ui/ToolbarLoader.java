package app.account.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

import device.actions.AppSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import me.mtel.android.R;

/**
 * Runs while the fragment is started (ToolbarBaseFragment mode 0): follows the unread notification
 * count in App.countState and shows it as a badge on the alerts item of the fragment's toolbar,
 * hidden while the count is zero. execute handles one count; LoadCustomersContinuation holds its
 * state across the suspension that lets the options menu reach the toolbar first.
 */
public final class ToolbarLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ToolbarBaseFragment fragment;
    public int label;
    private BadgeDrawable badge;
    private Toolbar badgeToolbar;

    public ToolbarLoader(ToolbarBaseFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ToolbarLoader(this.fragment, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ToolbarLoader) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            MutableStateFlow countState = AppSession.currentApp().countState;
            // A state flow never completes: this runs until the lifecycle scope stops it.
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    return execute(value instanceof Integer ? (Integer) value : 0, continuation);
                }
            };
            if (countState.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /** Shows one count on the toolbar found in the fragment's view (none: nothing to do). */
    public final Object execute(int count, Continuation completion) {
        LoadCustomersContinuation continuation;
        if (completion instanceof LoadCustomersContinuation && (((LoadCustomersContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (LoadCustomersContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadCustomersContinuation(this, completion);
        }
        ResultKt.throwOnFailure(continuation.result);
        if (continuation.label == 0) {
            View view = this.fragment.getView();
            Toolbar toolbar = view instanceof ViewGroup ? ToolbarBaseFragment.findToolbar((ViewGroup) view) : null;
            if (toolbar == null) {
                return Unit.INSTANCE;
            }
            continuation.index = count;
            continuation.toolbar = toolbar;
            continuation.label = 1;
            // Lets the pending options-menu creation run first, so the alerts item is in the
            // toolbar when the badge is attached.
            if (YieldKt.yield(continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        showCount(continuation.toolbar, continuation.index);
        return Unit.INSTANCE;
    }

    private void showCount(Toolbar toolbar, int count) {
        if (this.badge == null || this.badgeToolbar != toolbar) {
            this.badge = BadgeDrawable.create(toolbar.getContext());
            this.badgeToolbar = toolbar;
            BadgeUtils.attachBadgeDrawable(this.badge, toolbar, R.id.menuAlerts);
        }
        if (count > 0) {
            this.badge.setNumber(count);
        }
        this.badge.setVisible(count > 0);
    }
}
