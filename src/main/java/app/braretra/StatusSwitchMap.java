/*
 * Maps each ContractStatus ordinal to a case number from 1 to 4 for switch statements over that
 * enum; ordinals not listed stay 0. Each entry is guarded, so a constant missing at runtime throws
 * a NoSuchFieldError that is caught. That leaves its slot at 0 rather than failing class
 * initialisation.
 */
package app.braretra;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$contracts$ContractStatus;

    static {
        int[] iArr = new int[contracts.ContractStatus.values().length];
        try {
            iArr[contracts.ContractStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[contracts.ContractStatus.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[contracts.ContractStatus.BLOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[contracts.ContractStatus.ON_HOLD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$contracts$ContractStatus = iArr;
    }
}
