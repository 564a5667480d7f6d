/*
 * Carries state between calls to PushTokenSendWorker.doWork. Its o method records the result it
 * receives, sets the top bit of labelBits, and passes this same object back into doWork.
 */
package app.push.worker;

import j4.c_2;

import me.mtel.android.push.PushTokenSendWorker;

public final class TokenSendContinuation extends c_2 {
    public int labelBits;
    public Object result;
    public final PushTokenSendWorker worker;

    public TokenSendContinuation(PushTokenSendWorker pushTokenSendWorker, c_2 completion) {
        super(completion);
        this.worker = pushTokenSendWorker;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
