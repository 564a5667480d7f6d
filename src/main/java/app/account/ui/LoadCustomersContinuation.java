/*
 * Continuation that ToolbarLoader.execute suspends with; invokeSuspend stores the value it resumes
 * with in result and calls execute again with this object.
 */
package app.account.ui;

import androidx.appcompat.widget.Toolbar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadCustomersContinuation extends ContinuationImpl {

    public int index;
    public int label;
    public Object callback;
    public Object result;
    public Toolbar toolbar;
    public final SuspendLambda owner;

    public LoadCustomersContinuation(SuspendLambda suspendLambda, Continuation continuation) {
        super(continuation);
        this.owner = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker that this call resumes an
        // existing continuation rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return ((ToolbarLoader) this.owner).execute(0, this);
    }
}
