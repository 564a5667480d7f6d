package app.braretra;

import me.mtel.android.ui.brareTra.DeezerActivity;

/**
 * Zero-argument supplier that picks one of three activity calls by kind; any kind other than 0 or
 * 1 takes the last one.
 */
public final class DeezerActivityCall extends runtime.FunctionBase implements functions.Supplier {
    public final int kind;
    public final DeezerActivity activity;

    public DeezerActivityCall(DeezerActivity deezerActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = deezerActivity;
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
