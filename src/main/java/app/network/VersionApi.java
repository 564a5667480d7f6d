/*
 * Retrofit suspend call for the app version file; the leading "/" resolves from the host root,
 * skipping /api/v3/.
 */
package app.network;

import kotlin.coroutines.Continuation;

import me.mtel.android.domain.dto.AppVersion;

import retrofit2.http.GET;

public interface VersionApi {
    @GET("/BinaryFiles/android-version.txt")
    Object fetchVersion(Continuation<? super AppVersion> continuation);
}
