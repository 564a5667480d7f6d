package app.network;

import me.mtel.android.domain.dto.AppVersion;

public interface VersionApi {
    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping the base URL's
     * /api/v3/ path.
     */
    @t5.f_2("/BinaryFiles/android-version.txt")
    Object fetchVersion(h4.d_2<? super AppVersion> continuation);
}
