package app.network;

import C4.m_2;

import R2.l_2;

import android.content.SharedPreferences;

import app.prefs.PreferencesHolder;

import b5.F_2;
import b5.G_2;
import b5.H_2;
import b5.J_2;
import b5.t_2;
import b5.w_2;

import device.actions.AppSession;

import java.io.IOException;
import java.net.ProtocolException;

import p5.D_2;
import p5.y_2;

/**
 * Behaviour is fixed by kind: 0 adds static headers, 1 adds the stored bearer token and reports
 * 401 responses, and any other value performs the HTTP exchange itself.
 */
public final class ApiInterceptor implements w_2 {
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    /**
     * Every throwable leaves through rethrow, so checked exceptions reach the caller unchanged
     * even though a declares none.
     */
    @Override
    public final H_2 a(g5.e_2 chain) {
        try {
            switch (this.kind) {
                // Headers here depend on no stored state, so every request on this client carries
                // the same fixed credentials.
                case 0:
                    Q3.w_2 requestBuilder = chain.e.k();
                    requestBuilder.o("Authorization", "Basic bXRzOm9yaWdhbTEh");
                    requestBuilder.o("Content-Type", "application/json");
                    requestBuilder.o("User-Agent", "Sample Client");
                    requestBuilder.o("Version", "1");
                    return chain.b(requestBuilder.i());
                case 1:
                    Q3.w_2 authorizedBuilder = chain.e.k();
                    authorizedBuilder.o("Content-Type", "application/json");
                    authorizedBuilder.o("language", "1");
                    // The token is read from SharedPreferences only while the cached field is
                    // null. If no token is stored it stays null, the request goes out without
                    // Authorization, and the lookup repeats on the next call.
                    if (PreferencesHolder.accessToken == null) {
                        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
                        // If preferences were never set, r4.i_2.i is called and then throw null
                        // ends the call with a NullPointerException.
                        if (sharedPreferences == null) {
                            r4.i_2.i("sharedPreferences");
                            throw null;
                        }
                        PreferencesHolder.accessToken = sharedPreferences.getString("accessToken", null);
                    }
                    String token = PreferencesHolder.accessToken;
                    if (token != null) {
                        authorizedBuilder.o("Authorization", "Bearer ".concat(token));
                    }
                    H_2 response = chain.b(authorizedBuilder.i());
                    // A 401 is published on the event stream, and the response still goes back to
                    // the caller unchanged.
                    if (response.s == 401) {
                        boolean emitFailed = ApiServices.mutableEvents.h(401) instanceof m_2;
                    }
                    return response;
                default:
                    // Writes the request to the network and reads the response
                    l_2 callExchange = chain.d;
                    r4.i_2.c(callExchange);
                    f5.i_2 call = (f5.i_2) callExchange.b;
                    g5.c_2 codec = (g5.c_2) callExchange.d;
                    f5.l_2 connection = (f5.l_2) callExchange.e;
                    L1.f_2 request = chain.e;
                    F_2 body = (F_2) request.e;
                    // The start time is taken before the headers are written and stored as k. l is
                    // set once response headers are read.
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean notifyHeadersStart = true;
                    G_2 responseBuilder = null;
                    IOException sendException = null;
                    try {
                        try {
                            r4.i_2.e(call, "call");
                            codec.c(request);
                        } catch (IOException e) {
                            r4.i_2.e(call, "call");
                            callExchange.f(e);
                            throw e;
                        }
                        // A body is written only when c2.b_2.A accepts the method and a body
                        // exists. Otherwise the request side ends straight after the headers.
                        if (!c2.b_2.A((String) request.d) || body == null) {
                            call.l(callExchange, true, false, null);
                        } else {
                            // With "Expect: 100-continue" the headers are flushed and a reply is
                            // read first. If e(true) gives a builder, the body is never written
                            // and the request side is ended.
                            if ("100-continue".equalsIgnoreCase(((t_2) request.c).b("Expect"))) {
                                try {
                                    codec.d();
                                } catch (IOException e) {
                                    r4.i_2.e(call, "call");
                                    callExchange.f(e);
                                    throw e;
                                }
                                responseBuilder = callExchange.e(true);
                                r4.i_2.e(call, "call");
                                notifyHeadersStart = false;
                            }
                            if (responseBuilder == null) {
                                F_2 requestBody = (F_2) request.e;
                                r4.i_2.c(requestBody);
                                long contentLength = requestBody.a();
                                r4.i_2.e(call, "call");
                                D_2 rawSink = codec.g(request, contentLength);
                                y_2 bufferedSink = R1.a_2.a(new f5.c_2(callExchange, rawSink, contentLength));
                                body.c(bufferedSink);
                                bufferedSink.close();
                            } else {
                                call.l(callExchange, true, false, null);
                                if (connection.g == null) {
                                    codec.h().l();
                                }
                            }
                        }
                        try {
                            codec.b();
                        } catch (IOException e) {
                            callExchange.f(e);
                            throw e;
                        }
                    } catch (IOException sendFailure) {
                        if (sendFailure instanceof i5.a_2) {
                            throw sendFailure;
                        }
                        if (!callExchange.a) {
                            throw sendFailure;
                        }
                        sendException = sendFailure;
                    }
                    try {
                        if (responseBuilder == null) {
                            responseBuilder = callExchange.e(false);
                            r4.i_2.c(responseBuilder);
                            if (notifyHeadersStart) {
                                r4.i_2.e(call, "call");
                                notifyHeadersStart = false;
                            }
                        }
                        responseBuilder.a = request;
                        responseBuilder.e = connection.e;
                        responseBuilder.k = currentTimeMillis;
                        responseBuilder.l = System.currentTimeMillis();
                        H_2 networkResponse = responseBuilder.a();
                        int code = networkResponse.s;
                        // Interim responses (100 and 102–199, but not 101) are dropped and the
                        // next headers read. Only one such skip happens here.
                        if (code == 100 || 102 <= code && code < 200) {
                            responseBuilder = callExchange.e(false);
                            r4.i_2.c(responseBuilder);
                            if (notifyHeadersStart) {
                                r4.i_2.e(call, "call");
                            }
                            responseBuilder.a = request;
                            responseBuilder.e = connection.e;
                            responseBuilder.k = currentTimeMillis;
                            responseBuilder.l = System.currentTimeMillis();
                            networkResponse = responseBuilder.a();
                            code = networkResponse.s;
                        }
                        r4.i_2.e(call, "call");
                        G_2 bodyBuilder = networkResponse.i();
                        bodyBuilder.g = callExchange.c(networkResponse);
                        H_2 result = bodyBuilder.a();
                        // "Connection: close" on either the request or the response triggers
                        // codec.h().l().
                        if ("close".equalsIgnoreCase(((t_2) result.p.c).b("Connection")) || "close".equalsIgnoreCase(H_2.b(result, "Connection"))) {
                            codec.h().l();
                        }
                        // 204 and 205 must not carry a body. A length of 12 throws
                        // ProtocolException, while -1 (no body or unknown length) passes.
                        if (code == 204 || code == 205) {
                            J_2 responseBody = result.v;
                            if ((responseBody != null ? responseBody.a() : -1L) > 0) {
                                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (responseBody != null ? Long.valueOf(responseBody.a()) : null));
                            }
                        }
                        return result;
                    } catch (IOException receiveFailure) {
                        // If sending had also failed, the send error is thrown with the read error
                        // attached as suppressed.
                        if (sendException != null) {
                            AppSession.addSuppressed(sendException, receiveFailure);
                            throw sendException;
                        }
                        throw receiveFailure;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The method
        // never returns normally, and its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
