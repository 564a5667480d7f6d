package app.ui.actions;

import model.ServiceSubscriptionType;

/**
 * Switch map for {@link ServiceType}: maps each constant's ordinal to its case number.
 */
public abstract class ServiceTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$ServiceType;

    static {
        // Entries that no line below assigns stay 0, so 0 means "no case"; case numbers therefore
        // start at 1.
        int[] mapping = new int[ServiceSubscriptionType.values().length];
        // If a constant no longer exists in ServiceType, NoSuchFieldError is swallowed and its
        // slot stays 0 instead of failing class initialization.
        try {
            mapping[ServiceSubscriptionType.MOBILE_POSTPAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceSubscriptionType.MOBILE_PREPAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceSubscriptionType.FIXED_TELEPHONY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceSubscriptionType.INTERNET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceSubscriptionType.TELEVISION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceSubscriptionType.BOX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ServiceType = mapping;
    }
}
