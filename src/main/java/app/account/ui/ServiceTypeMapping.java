/*
 * Static table from ServiceType ordinal to a case number, 1 for SIGURAN_NET through 7 for APOLLON,
 * in that order.
 */
package app.account.ui;

import services.ServiceType;

public abstract class ServiceTypeMapping {

    public static final int[] $SwitchMap$services$ServiceType;

    static {
        // Sized from the enum when the class loads; any constant not listed keeps 0.
        int[] map = new int[ServiceType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so that its
        // entry stays 0 and loading continues.
        try {
            map[ServiceType.SIGURAN_NET.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ServiceType.NBA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ServiceType.HBO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ServiceType.DEEZER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ServiceType.MOVE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ServiceType.ARENA.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ServiceType.APOLLON.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$services$ServiceType = map;
    }
}
