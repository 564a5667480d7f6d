package model;

/** Subscription type of a customer's service, as the API sends it in "type". */
public enum ServiceSubscriptionType {
    MOBILE_POSTPAID,
    MOBILE_PREPAID,
    FIXED_TELEPHONY,
    INTERNET,
    TELEVISION,
    BOX,
    UNKNOWN
}
