/*
 * Forwards a click on an offer view to the activity's applyOffer with the stored row binding,
 * product and offer id, as a one-argument Kotlin function.
 */
package app.ui.actions;

import android.view.View;

import app.ui.binding.RowBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.domain.dto.PersonalizedOffer;
import me.mtel.android.ui.PersonalizedOffersActivity;

public final class OfferViewAction implements Function1 {

    public final int kind;

    public final PersonalizedOffersActivity activity;

    public final RowBinding binding;
    public final PersonalizedOffer.Product product;

    public final String offerId;

    public OfferViewAction(PersonalizedOffersActivity personalizedOffersActivity, RowBinding rowBinding, PersonalizedOffer.Product product, String offerId, int kind) {
        this.kind = kind;
        this.activity = personalizedOffersActivity;
        this.binding = rowBinding;
        this.product = product;
        this.offerId = offerId;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        // Both kinds make the same applyOffer call, and the clicked view is cast but not used, so
        // kind only selects the branch; any value other than 0 takes the second branch.
        switch (this.kind) {
            case 0:
                View view = (View) clicked;
                int mode = PersonalizedOffersActivity.NONE;
                this.activity.applyOffer(this.binding, this.product, this.offerId);
                return unit;
            default:
                View clickedView = (View) clicked;
                int fallbackMode = PersonalizedOffersActivity.NONE;
                this.activity.applyOffer(this.binding, this.product, this.offerId);
                return unit;
        }
    }
}
