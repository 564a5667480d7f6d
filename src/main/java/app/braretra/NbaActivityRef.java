package app.braretra;

import me.mtel.android.ui.brareTra.NbaActivity;

import app.runtime.FunctionBase;

import app.functions.Supplier;

/**
 * Chooses one of three NbaActivity calls by index: 0 calls j(), 1 calls g(), and any other index
 * falls back to a().
 */
public final class NbaActivityRef extends FunctionBase implements Supplier {
    public final int index;
    public final NbaActivity activity;

    public NbaActivityRef(NbaActivity nbaActivity, int i) {
        super(0);
        this.index = i;
        this.activity = nbaActivity;
    }

    @Override // app.functions.Supplier
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.activity.j();
            case 1:
                return this.activity.g();
            default:
                return this.activity.a();
        }
    }
}
