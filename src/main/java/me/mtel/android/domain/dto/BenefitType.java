package me.mtel.android.domain.dto;

/** Kind of an available benefit offer; UNKNOWN is the DTO default. */
public enum BenefitType {
    UNKNOWN,
    MOBILE_ADDON,
    TV_ADDON,
    TOP_UP
}
