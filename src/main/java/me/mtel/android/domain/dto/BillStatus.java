package me.mtel.android.domain.dto;

/**
 * Payment state of a bill. The bill history switches on the ordinal (0 paid, 1 unpaid, 2 partly
 * paid, 3 processing), so the order stays as declared.
 */
public enum BillStatus {
    PAID,
    NOT_PAID,
    PARTIALLY_PAID,
    PROCESSING
}
