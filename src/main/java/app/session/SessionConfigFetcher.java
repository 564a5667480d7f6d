/*
 * Logs a failure to fetch remote configs, with the string the instance holds. l creates a fresh
 * instance, constructed with 2, that stores its argument in resolveConfigKeyConst. j casts its
 * first argument to String, builds through l and runs o at once, so each call writes one error
 * line.
 */
package app.session;

import android.util.Log;

import q4.p_2;

public final class SessionConfigFetcher extends j4.i_2 implements p_2 {
    public Object resolveConfigKeyConst;

    public SessionConfigFetcher(int i, h4.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        String str = (String) obj;
        SessionConfigFetcher create = (SessionConfigFetcher) l((h4.d_2) obj2, str);
        d4.k_2 unit = d4.k_2.a;
        create.o(unit);
        return unit;
    }

    @Override
    public final h4.d_2 l(h4.d_2 continuation, Object obj) {
        SessionConfigFetcher sessionConfigFetcher = new SessionConfigFetcher(2, continuation);
        sessionConfigFetcher.resolveConfigKeyConst = obj;
        return sessionConfigFetcher;
    }

    @Override
    public final Object o(Object resolveKeyConst) {
        T1.h.U(resolveKeyConst);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) resolveConfigKeyConst);
        return d4.k_2.a;
    }
}
