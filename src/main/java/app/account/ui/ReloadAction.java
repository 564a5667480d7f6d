/*
 * A no-argument callback for BillsFragment that asks the fragment's LoginViewModel to reload. Kind
 * 0 and every other kind do the same thing, and each call returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.data.fetch.LoginViewModel;

public final class ReloadAction implements Function0 {
    public final BillsFragment fragment;

    public final int kind;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BillsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ((LoginViewModel) fragment.viewModel$delegate.getValue()).refresh();
                return unit;
            default:
                ((LoginViewModel) fragment.viewModel$delegate.getValue()).refresh();
                return unit;
        }
    }

    public ReloadAction(BillsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
