/*
 * Holds a single url string read from JSON; the constructor rejects null.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter=false)
public final class BillUrlResponse {
    public final String url;
    public BillUrlResponse(@Json(name="url") String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
