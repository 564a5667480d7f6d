/*
 * Maps each BillStatus ordinal to a switch case number: PARTIALLY_PAID to 1, PROCESSING to 2, and
 * every other status to 0.
 */
package app.account.ui;

import billing.BillStatus;

// Ordinal lookup table for switching over BillStatus.
public abstract class BillStatusSwitchMap {
    public static final int[] $SwitchMap$billing$BillStatus;

    static {
        int[] map = new int[BillStatus.values().length];
        try {
            // A NoSuchFieldError, raised if the constant is absent from the enum at run time,
            // leaves that slot at 0 instead of failing class initialization.
            map[BillStatus.PARTIALLY_PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BillStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$BillStatus = map;
    }
}
