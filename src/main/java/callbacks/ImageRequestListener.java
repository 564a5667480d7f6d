package callbacks;

import app.ui.actions.ActionDispatcher;
import app.ui.actions.OfferDetailsClickListener;
import app.ui.binding.RowBinding;
import app.views.ViewUtils;

import coil.request.ImageRequest;
import coil.request.ImageResult;

import kotlin.jvm.functions.Function0;

import me.mtel.android.domain.dto.PersonalizedOffer;
import me.mtel.android.ui.PersonalizedOffersActivity;

/**
 * Image load callbacks of a personalized-offer row: the row shows its progress while the image
 * loads; cancel, error and success all end the loading state and arm the offer button.
 */
public final class ImageRequestListener implements ImageRequest.Listener {
    public final RowBinding startBinding;
    public final Function0 onCancel;
    public final Function0 onError;
    public final RowBinding binding;
    public final PersonalizedOffer.Product product;
    public final PersonalizedOffersActivity activity;
    public final String customerId;

    public ImageRequestListener(RowBinding startBinding, Function0 onCancel, Function0 onError, RowBinding binding,
            PersonalizedOffer.Product product, PersonalizedOffersActivity activity, String customerId) {
        this.startBinding = startBinding;
        this.onCancel = onCancel;
        this.onError = onError;
        this.binding = binding;
        this.product = product;
        this.activity = activity;
        this.customerId = customerId;
    }

    @Override
    public void onStart(ImageRequest request) {
        ViewUtils.show(startBinding.subtitleView);
    }

    @Override
    public void onCancel(ImageRequest request) {
        onCancel.invoke();
    }

    @Override
    public void onError(ImageRequest request, Throwable throwable) {
        onError.invoke();
    }

    /**
     * A shown offer ends its loading state like a failed one (the "use offer" label), but its
     * button first asks to confirm the offer by name (OfferDetailsClickListener); a row whose
     * picture failed buys at once (ActionDispatcher kind 0 arms ActionClickListener kind 3).
     */
    @Override
    public void onSuccess(ImageRequest request, ImageResult.Metadata metadata) {
        new ActionDispatcher(binding, activity, product, customerId, 0).invoke();
        binding.purchaseOffer.setOnClickListener(new OfferDetailsClickListener(activity, binding, product, customerId));
    }
}
