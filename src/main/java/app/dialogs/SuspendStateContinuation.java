/*
 * Continuation state for ResponseHandler.handle. It keeps the container, the callback and the last
 * result across suspensions, and on resumption re-enters handle with itself.
 */
package app.dialogs;

import android.view.ViewGroup;

import h4.Continuation;

import j4.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {

    public ViewGroup container;
    public q4.l_2 callback;
    public Object result;
    public int label;

    public SuspendStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The top bit of label is set before handle is re-entered with null arguments, so all
        // state travels in this object.
        this.label |= Integer.MIN_VALUE;
        return ResponseHandler.handle(null, null, null, this);
    }
}
