/*
 * When invoked with no arguments, this Kotlin callback asks the benefit-offer activation screen to
 * load services for the offer code it was given at construction, then returns Unit. The activity
 * and code are kept in final fields, so each invocation repeats the same request.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.mtel.android.ui.BenefitOfferActivateActivity;

public final class BenefitOfferActivateHandler implements Function0 {
    public final int kind;
    public final BenefitOfferActivateActivity activity;
    public final String offerCode;

    public BenefitOfferActivateHandler(BenefitOfferActivateActivity activity, String offerCode, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.offerCode = offerCode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BenefitOfferActivateActivity activity = this.activity;
        String offerCode = this.offerCode;
        switch (kind) {
            case 0:
                int constant = BenefitOfferActivateActivity.defaultCode;
                activity.loadServices(offerCode);
                return unit;
            default:
                constant = BenefitOfferActivateActivity.defaultCode;
                activity.loadServices(offerCode);
                return unit;
        }
    }
}
