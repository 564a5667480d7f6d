/*
 * Adapts a view callback into a call to the owner's runWithProgress, passing on the container,
 * both views and the two stored callbacks. Both kind branches make this same call and return Unit.
 */
package app.braretra;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBinderAction implements functions.InputValidator {
    public final int kind;
    public final BaseContractActivity owner;
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;
    public final coroutines.SuspendLambda callback;
    public final functions.InputValidator nextCallback;

    public ViewBinderAction(BaseContractActivity baseContractActivity, ViewGroup viewGroup, View view, View view2, functions.InputValidator inputValidator, functions.InputValidator inputValidator2, int i) {
        this.kind = i;
        this.owner = baseContractActivity;
        this.container = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        // The first validator is cast to SuspendLambda at construction, so any other
        // implementation throws ClassCastException here rather than when applied.
        this.callback = (coroutines.SuspendLambda) inputValidator;
        this.nextCallback = inputValidator2;
    }

    @Override // functions.InputValidator
    public final Object apply(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                coroutines.SuspendLambda callback = this.callback;
                this.owner.runWithProgress(this.container, this.firstView, this.secondView, (functions.InputValidator) callback, this.nextCallback);
                // Returns Unit so the action can stand in wherever the interface expects a result.
                return stdlib.Unit.INSTANCE;
            default:
                coroutines.SuspendLambda callback2 = this.callback;
                this.owner.runWithProgress(this.container, this.firstView, this.secondView, (functions.InputValidator) callback2, this.nextCallback);
                return stdlib.Unit.INSTANCE;
        }
    }
}
