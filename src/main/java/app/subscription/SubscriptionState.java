package app.subscription;

/** Contract obligation state of a subscription (ServiceDetails.subscriptionState). */
public enum SubscriptionState {
    WITHOUT_CONTRACT_OBLIGATION,
    ONGOING_CONTRACT_OBLIGATION,
    ONGOING_CONTRACT_OBLIGATION_3_MONTHS_BEFORE_EXPIRATION,
    EXPIRED_CONTRACT_OBLIGATION
}
