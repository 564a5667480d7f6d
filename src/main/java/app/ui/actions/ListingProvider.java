package app.ui.actions;

import me.mtel.android.ui.ListingActivity;

/**
 * Picks the ListingActivity value by kind: 0 returns j(), 1 returns g(), every other kind returns
 * a().
 */
public final class ListingProvider extends r4.j_2 implements q4.a_2 {
    public final int kind;
    public final ListingActivity activity;

    public ListingProvider(ListingActivity listingActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = listingActivity;
    }

    @Override
    public final Object a() {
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
