/*
 * Retries a request that got 401 by refreshing the session tokens kept in PreferencesHolder's
 * preferences. authenticate posts the stored refresh token on its own client, parses the reply
 * with the injected Moshi, saves the tokens and returns the request with the new bearer header;
 * each missing piece returns null instead.
 */
package app.views;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import me.mtel.android.domain.dto.AuthResponse;

import okhttp3.Authenticator;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import prefs.PreferencesHolder;

/**
 * Self-care client authenticator: on a 401 it trades the stored refresh token for new tokens at
 * POST user/app/authorization/refresh (form field refreshToken, AuthResponse JSON back), stores them
 * and retries the request once with the new bearer token.
 */
public final class CookieJarStore implements Authenticator {
    private static final String REFRESH_PATH = "/hybris/selfcare/b2c/v1/user/app/authorization/refresh";

    private final Moshi moshi;
    /**
     * A separate client with no authenticator, so a 401 from the refresh call is not refreshed
     * again and simply fails isSuccessful.
     */
    private final OkHttpClient client = new OkHttpClient();

    public CookieJarStore(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        SharedPreferences preferences = PreferencesHolder.sharedPreferences;
        // A prior response means this request is already a retry, so only one refresh is tried per
        // call chain; null makes OkHttp hand the 401 back to the caller.
        if (response.priorResponse() != null || preferences == null) {
            return null;
        }
        String refreshToken = preferences.getString("refreshToken", null);
        if (refreshToken == null) {
            return null;
        }
        // The leading slash makes resolve replace the whole path and query while keeping the
        // failed request's scheme, host and port.
        HttpUrl url = response.request().url().resolve(REFRESH_PATH);
        Request refresh = new Request.Builder()
                .url(url)
                .post(new FormBody.Builder().add("refreshToken", refreshToken).build())
                .build();
        AuthResponse tokens;
        try (Response refreshed = client.newCall(refresh).execute()) {
            ResponseBody body = refreshed.body();
            if (!refreshed.isSuccessful() || body == null) {
                return null;
            }
            tokens = moshi.adapter(AuthResponse.class).fromJson(body.source());
        }
        if (tokens == null || tokens.accessToken == null) {
            return null;
        }
        preferences.edit()
                .putString("accessToken", tokens.accessToken)
                .putString("refreshToken", tokens.refreshToken != null ? tokens.refreshToken : refreshToken)
                .apply();
        PreferencesHolder.accessToken = tokens.accessToken;
        // header replaces any Authorization value the failed request carried instead of adding a
        // second one.
        return response.request().newBuilder().header("Authorization", "Bearer " + tokens.accessToken).build();
    }
}
