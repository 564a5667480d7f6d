/*
 * No-argument callback that reloads BrareTraFragment's customers and returns Unit.
 */
package app.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class ReloadAction2 implements Function0 {
    public final int index;
    public final BrareTraFragment fragment;

    public ReloadAction2(BrareTraFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BrareTraFragment fragment = this.fragment;
        // Every index, 0 or any other, does the same thing: loadCustomers starts a fresh load.
        switch (this.index) {
            case 0:
                KProperty[] reloadRefs = BrareTraFragment.propertyRefs;
                fragment.loadCustomers();
                return unit;
            default:
                KProperty[] fallbackRefs = BrareTraFragment.propertyRefs;
                fragment.loadCustomers();
                return unit;
        }
    }
}
