/*
 * Opens a confirmation dialog when a personalized-offer button is clicked. The message depends on
 * the product type, and the positive button reuses the row button's current label. Pressing it
 * hands the same activity, row, product and offer id to a PaymentChooseDialogListener.
 */
package app.ui.actions;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.RowBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.R;
import me.mtel.android.domain.dto.PersonalizedOffer;
import me.mtel.android.ui.PersonalizedOffersActivity;

public final class OfferDetailsClickListener implements View.OnClickListener {

    public final PersonalizedOffersActivity activity;

    public final RowBinding binding;

    public final PersonalizedOffer.Product product;
    public final String offerId;

    public OfferDetailsClickListener(PersonalizedOffersActivity personalizedOffersActivity, RowBinding rowBinding, PersonalizedOffer.Product product, String offerId) {
        this.activity = personalizedOffersActivity;
        this.binding = rowBinding;
        this.product = product;
        this.offerId = offerId;
    }

    @Override
    public final void onClick(View view) {
        int mode = PersonalizedOffersActivity.NONE;
        PersonalizedOffersActivity personalizedOffersActivity = this.activity;
        personalizedOffersActivity.getClass();
        PersonalizedOffer.Product product = this.product;
        // areEqual is null-safe, so a null productType just picks the second message. For example,
        // "ADDON_OFFER" picks the add-on title, while any other value picks the add-contract
        // title; both embed product.name.
        String dialogText = Intrinsics.areEqual(product.productType, "ADDON_OFFER") ? personalizedOffersActivity.getString(R.string.personalised_offer_dialog_title_addon, product.name) : personalizedOffersActivity.getString(R.string.personalised_offer_dialog_title_add_contract, product.name);
        Intrinsics.checkNotNull(dialogText);
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(personalizedOffersActivity, 0);
        alertDialogBuilder.setMessage(dialogText);
        alertDialogBuilder.setView((View) null);
        RowBinding rowBinding = this.binding;
        // Reads the label at click time, so it matches whatever text the row button shows then.
        CharSequence text = ((MaterialButton) rowBinding.rootView).getText();
        // The listener gets the same row, product and offer id as this one, so the next step works
        // on the same offer.
        PaymentChooseDialogListener paymentChooseDialogListener = new PaymentChooseDialogListener(personalizedOffersActivity, rowBinding, product, this.offerId);
        alertDialogBuilder.setPositiveButton(text, paymentChooseDialogListener);
        alertDialogBuilder.show();
    }
}
