package me.mtel.android.domain.dto;

/** Contract state of a digital service or subscription, as the API sends it. */
public enum ContractStatus {
    ACTIVE,
    WARNING,
    BLOCKED,
    ON_HOLD
}
