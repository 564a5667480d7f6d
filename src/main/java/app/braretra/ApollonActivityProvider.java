package app.braretra;

import me.mtel.android.ui.brareTra.ApollonActivity;

/**
 * Returns one activity value fixed by variant: 0 gives j(), 1 gives g(), and anything else gives
 * a().
 */
public final class ApollonActivityProvider extends r4.j_2 implements q4.a_2 {
    public final int variant;
    public final ApollonActivity activity;

    public ApollonActivityProvider(ApollonActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return this.activity.j();
            case 1:
                return this.activity.g();
            default:
                return this.activity.a();
        }
    }
}
