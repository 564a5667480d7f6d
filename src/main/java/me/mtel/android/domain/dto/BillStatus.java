package me.mtel.android.domain.dto;

/** Payment state of a bill. */
public enum BillStatus {
    NOT_PAID,
    PARTIALLY_PAID,
    PROCESSING,
    PAID
}
