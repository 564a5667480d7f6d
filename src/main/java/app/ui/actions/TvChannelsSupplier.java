/*
 * Returns one of three values from TvChannelsActivity chosen by mode: 0 returns j(), 1 returns
 * g(), and any other mode returns a(). super(0) passes zero to the superclass constructor.
 */
package app.ui.actions;

import me.mtel.android.ui.TvChannelsActivity;

public final class TvChannelsSupplier extends r4.j_2 implements q4.a_2 {
    public final int mode;
    public final TvChannelsActivity activity;

    public TvChannelsSupplier(TvChannelsActivity tvChannelsActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = tvChannelsActivity;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return this.activity.j();
            case 1:
                return this.activity.g();
            default:
                return this.activity.a();
        }
    }
}
