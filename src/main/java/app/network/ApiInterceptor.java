/*
 * Adds headers to outgoing OkHttp requests in one of several modes, chosen by the kind given at
 * construction. Mode 0 sets fixed Basic credentials and client headers. Mode 1 attaches a bearer
 * token that is cached in PreferencesHolder and loaded from SharedPreferences when first needed;
 * it also reports 401 responses on the ApiServices event channel. Any other kind performs the
 * network exchange itself. Every throwable leaves intercept unchanged through rethrow.
 */
package app.network;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;

import android.content.SharedPreferences;

import prefs.PreferencesHolder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.CallServerInterceptor;

public final class ApiInterceptor implements Interceptor {
    /**
     * Selects the branch taken in intercept; ApiServices builds one interceptor with 0 and one
     * with 1.
     */
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            switch (this.kind) {
                case 0:
                    // header() replaces any value of the same name already on the request, so
                    // these fixed values win over ones set per call.
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    requestBuilder.header("Authorization", "Basic bXRzOm9yaWdhbTEh");
                    requestBuilder.header("Content-Type", "application/json");
                    requestBuilder.header("User-Agent", "Sample Client");
                    requestBuilder.header("Version", "1");
                    return chain.proceed(requestBuilder.build());
                case 1:
                    Request.Builder authorizedBuilder = chain.request().newBuilder();
                    authorizedBuilder.header("Content-Type", "application/json");
                    authorizedBuilder.header("language", "1");
                    // Preferences are read only while the cached field is null, so once a token is
                    // cached, later changes to the stored value go unseen until the field is
                    // cleared; a missing stored token repeats the lookup on every request.
                    if (PreferencesHolder.accessToken == null) {
                        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
                        // If preferences were never set, Intrinsics.throwUninitializedPropertyAccessException is called and then throw null
                        // ends the call with a NullPointerException.
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        PreferencesHolder.accessToken = sharedPreferences.getString("accessToken", null);
                    }
                    String token = PreferencesHolder.accessToken;
                    // With no token the request goes out without any Authorization header.
                    if (token != null) {
                        authorizedBuilder.header("Authorization", "Bearer ".concat(token));
                    }
                    Response response = chain.proceed(authorizedBuilder.build());
                    // A 401 is announced on the events channel, but the response is still returned
                    // to the caller as it came.
                    if (response.code() == 401) {
                        boolean emitFailed = ChannelsKt.trySendBlocking(ApiServices.mutableEvents, 401) instanceof ChannelResult.Failed;
                    }
                    return response;
                default:
                    // Writes the request to the network and reads the response
                    return new CallServerInterceptor(false).intercept(chain);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as an IOException from proceed reach OkHttp as thrown, not
            // wrapped; rethrow never returns, so this throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required, and
        // the cast goes unchecked at runtime.
        throw (T) thrown;
    }
}
