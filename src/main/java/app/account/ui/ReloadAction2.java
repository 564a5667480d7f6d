package app.account.ui;

import functions.Supplier;
import lang.Unit;
import reflect.BillItem;

/**
 * Reloads the fragment's customers and returns Unit. Both index branches call loadCustomers, so
 * the index does not change what happens.
 */
public final class ReloadAction2 implements Supplier {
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
        switch (this.index) {
            case 0:
                BillItem[] reloadRefs = BrareTraFragment.propertyRefs;
                fragment.loadCustomers();
                return unit;
            default:
                BillItem[] fallbackRefs = BrareTraFragment.propertyRefs;
                fragment.loadCustomers();
                return unit;
        }
    }
}
