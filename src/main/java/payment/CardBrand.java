package payment;

/** Brand of a stored payment card. */
public enum CardBrand {
    AMEX,
    DINERS,
    DINA,
    DISCOVER,
    MASTERCARD,
    MAESTRO,
    VISA,
    UNKNOWN
}
