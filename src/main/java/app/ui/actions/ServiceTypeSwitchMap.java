/*
 * Builds a table once, when the class loads, that maps ServiceType ordinals to case numbers 1 to
 * 6, which switch statements over ServiceType look up.
 */
package app.ui.actions;

import app.model.ServiceType;

/**
 * Switch map for {@link ServiceType}: maps each constant's ordinal to its case number.
 */
public abstract class ServiceTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$ServiceType;

    static {
        int[] mapping = new int[ServiceType.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0,
        // which matches no case and falls to default. Example: INTERNET's ordinal maps to 4.
        try {
            mapping[ServiceType.MOBILE_POSTPAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.MOBILE_PREPAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.FIXED_TELEPHONY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.INTERNET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.TELEVISION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServiceType.BOX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ServiceType = mapping;
    }
}
