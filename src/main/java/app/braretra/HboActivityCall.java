package app.braretra;

import me.mtel.android.ui.brareTra.HboActivity;

/**
 * Zero-argument supplier choosing among three activity calls; kinds other than 0 and 1 take the
 * last one.
 */
public final class HboActivityCall extends runtime.FunctionBase implements functions.Supplier {
    public final int kind;
    public final HboActivity activity;

    public HboActivityCall(HboActivity hboActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = hboActivity;
    }

    @Override // functions.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.activity.j();
            case 1:
                return this.activity.g();
            default:
                return this.activity.a();
        }
    }
}
