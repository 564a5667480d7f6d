package app.ui.actions;

import me.mtel.android.ui.TvChannelsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The mode picks which activity method supplies the result. Values other than 0 and 1 all go to
 * a().
 */
public final class TvChannelsSupplier extends Lambda implements Function0 {
    public final int mode;
    public final TvChannelsActivity activity;

    public TvChannelsSupplier(TvChannelsActivity tvChannelsActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = tvChannelsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
