/*
 * Click callback that forwards four captured strings to BenefitOfferActivateActivity, picking the
 * method from caseIndex when invoke runs. The clicked View is cast but otherwise unused, so the
 * argument must be a View or null. Any caseIndex other than 0, 1 or 2 takes the top-up path.
 */
package app.ui.actions;

import android.view.View;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.BenefitOfferActivateActivity;

/**
 * Retry of an offer activation with the four captured strings: cases 0 and 1 activate the add-on
 * again (activateOffer), 2 and 3 send the top-up again (topUpOffer).
 */
public final class BenefitOfferActivateClickHandler implements Function1 {
    /**
     * Values outside 0 to 3 behave like 3, because the switch's default calls topUpOffer.
     */
    public final int caseIndex;
    public final BenefitOfferActivateActivity activity;
    /**
     * The four strings are passed positionally as the first to fourth arguments of activateOffer
     * or topUpOffer, so swapping them in the constructor changes what is sent.
     */
    public final String text;
    public final String text2;
    public final String text3;
    public final String text4;

    public BenefitOfferActivateClickHandler(BenefitOfferActivateActivity activity, String text, String text2, String text3, String text4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        String text2 = this.text2;
        BenefitOfferActivateActivity activity = this.activity;
        String text4 = this.text4;
        String text3 = this.text3;
        String text = this.text;
        int caseIndex = this.caseIndex;
        View view = (View) o;
        switch (caseIndex) {
            case 0: {
                int i = BenefitOfferActivateActivity.defaultCode;
                activity.activateOffer(text, text2, text3, text4);
                return unit;
            }
            case 1: {
                int i2 = BenefitOfferActivateActivity.defaultCode;
                activity.activateOffer(text, text2, text3, text4);
                return unit;
            }
            case 2: {
                int i3 = BenefitOfferActivateActivity.defaultCode;
                activity.topUpOffer(text, text2, text3, text4);
                return unit;
            }
            default: {
                int i4 = BenefitOfferActivateActivity.defaultCode;
                activity.topUpOffer(text, text2, text3, text4);
                return unit;
            }
        }
    }
}
