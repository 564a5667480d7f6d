/*
 * One-argument Kotlin function that calls requestCode on the listing activity with the term
 * captured at construction. Both kinds behave the same. The argument must be a View, and the
 * result is Unit.INSTANCE.
 */
package app.ui.actions;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.ListingActivity;

public final class ListingSearchHandler implements Function1 {
    public final int kind;
    public final ListingActivity activity;
    public final String term;

    public ListingSearchHandler(ListingActivity listingActivity, String str, int kind) {
        this.kind = kind;
        this.activity = listingActivity;
        this.term = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String term = this.term;
        ListingActivity listingActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // The cast rejects non-View arguments with ClassCastException. The captured term
                // is passed to requestCode unchanged.
                View view = (View) obj;
                List<String> list = ListingActivity.categories;
                listingActivity.requestCode(term);
                return unit;
            }
            default: {
                View view = (View) obj;
                List<String> list = ListingActivity.categories;
                listingActivity.requestCode(term);
                return unit;
            }
        }
    }
}
