/*
 * Holds the latest and required version numbers as mutable ints that default to 0.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class AppVersion {
    public int latestVersion;
    public int requiredVersion;
}
