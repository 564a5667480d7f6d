package app.ui.actions;

import me.mtel.android.ui.RoamingSettingsActivity;

public final class RoamingSettingsSupplier extends r4.j_2 implements q4.a_2 {
    public final int mode;
    public final RoamingSettingsActivity activity;

    public RoamingSettingsSupplier(RoamingSettingsActivity roamingSettingsActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = roamingSettingsActivity;
    }

    /**
     * The mode picks which activity method supplies the result. Any value other than 0 or 1,
     * including negatives, goes to a().
     */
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
