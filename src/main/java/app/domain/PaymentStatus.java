package app.domain;

/** Moshi-registered enum; unknown JSON values decode to NOT_PAID (see ApiServices). */
public enum PaymentStatus {
    NOT_PAID
}
