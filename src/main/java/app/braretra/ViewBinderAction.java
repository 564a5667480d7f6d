package app.braretra;

import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Both kinds make the same runWithProgress call with the stored views and callbacks. The clicked
 * View is ignored, and the result is always Unit.
 */
public final class ViewBinderAction implements Function1 {
    public final int kind;
    public final BaseContractActivity owner;
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;
    public final SuspendLambda callback;
    public final Function1 nextCallback;

    public ViewBinderAction(BaseContractActivity baseContractActivity, ViewGroup viewGroup, View view, View view2, Function1 inputValidator, Function1 inputValidator2, int i) {
        this.kind = i;
        this.owner = baseContractActivity;
        this.container = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        // The first validator must be a SuspendLambda, or construction throws ClassCastException.
        this.callback = (SuspendLambda) inputValidator;
        this.nextCallback = inputValidator2;
    }

    @Override // functions.InputValidator
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                SuspendLambda callback = this.callback;
                this.owner.runWithProgress(this.container, this.firstView, this.secondView, (Function1) callback, this.nextCallback);
                return Unit.INSTANCE;
            default:
                SuspendLambda callback2 = this.callback;
                this.owner.runWithProgress(this.container, this.firstView, this.secondView, (Function1) callback2, this.nextCallback);
                return Unit.INSTANCE;
        }
    }
}
