package me.mtel.android.domain.dto;

import Z3.m_2;

/**
 * Fields start at 0 and stay 0 when the JSON omits them.
 */
@m_2(generateAdapter = true)
public final class AppVersion {
    public int latestVersion;
    public int requiredVersion;
}
