package me.mtel.android.domain.dto;

/** Spending limit of a service (GET user/services/limit); read by Moshi's reflective adapter. */
public final class UsageLimit {
    public String formattedCurrentLimit;
    public String formattedRangeLimit;
    public String minLimit;
    public String maxLimit;
}
