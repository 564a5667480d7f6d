/*
 * Coroutine body that reads an error response body as text and parses it with the shared Moshi
 * instance into an ErrorResponse. It returns e4.k_2.H applied to the response's errors list. A
 * null at any step, an empty body, or any Exception during reading or parsing yields null instead
 * of failing.
 */
package app.dialogs;

import A4.CoroutineScope;

import Z3.Moshi;

import app.network.ApiServices;

import b4.Util;
import b5.I_2;
import b5.ResponseBody;

import d4.Unit;

import h4.Continuation;

import j4.SuspendLambda;

import java.util.List;

import me.mtel.android.domain.dto.ErrorResponse;

import q4.Function2;

public final class ParseErrorContinuation extends SuspendLambda implements Function2 {

    public final I_2 body;

    public ParseErrorContinuation(I_2 body, Continuation continuation) {
        super(2, continuation);
        this.body = body;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh continuation for the caller and runs it straight away with Unit as
        // the result.
        return ((ParseErrorContinuation) l((Continuation) continuation, (CoroutineScope) scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        // Only the body is carried over, so each new instance starts from the first step.
        return new ParseErrorContinuation(this.body, continuation);
    }

    @Override
    public final Object o(Object result) {
        T1.h.U(result);
        try {
            ResponseBody responseBody = this.body;
            if (responseBody != null) {
                String json = responseBody.i();
                // An empty string is skipped instead of being handed to the parser.
                if (json.length() > 0) {
                    Moshi moshi = ApiServices.moshi;
                    ErrorResponse errorResponse = (ErrorResponse) moshi.adapter(ErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(json);
                    if (errorResponse != null) {
                        List<ErrorResponse.Error> list = errorResponse.errors;
                        if (list != null) {
                            return (ErrorResponse.Error) e4.k_2.H(list);
                        }
                    }
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
