/*
 * Lists personalized offers for the customer id passed in the "customerId" extra. A
 * TariffViewModel holds the result LiveData and is created lazily through three
 * PersonalizedOffersProvider producers. onCreate starts PersonalizedOfferLoader in the view
 * model's scope only when no result exists yet, then observes the result with a UiStateHandler.
 * applyOffer starts a PersonalizedOfferPurchase in the activity's lifecycle scope.
 * loadProductImage loads a product's first image into a row with Coil and hands the row, product
 * and customer id to the request listener.
 */
package me.mtel.android.ui;

import app.ui.actions.ActionDispatcher;
import app.ui.actions.PersonalizedOfferPurchase;
import app.ui.actions.PersonalizedOffersProvider;
import app.ui.actions.SessionBaseActivity;
import app.ui.actions.TaggedListenerAdapter;
import app.ui.actions.UiStateHandler;

import app.ui.binding.RowBinding;

import callbacks.ImageRequestListener;

import kotlin.collections.CollectionsKt;

import coroutines.CoroutineScopeUtils;

import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.data.fetch.PersonalizedOfferLoader;
import app.data.fetch.TariffViewModel;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import coil.request.CachePolicy;
import coil.request.ImageRequest;

import me.mtel.android.domain.dto.Image;
import me.mtel.android.domain.dto.PersonalizedOffer;


public final class PersonalizedOffersActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int NONE = 0;
    /**
     * The view model is created on the first getValue call, not at construction, and onCreate is
     * the first reader.
     */
    public final ViewModelLazy viewModel;

    public String customerId;

    public RowBinding binding;

    public PersonalizedOffersActivity() {
        super(true);
        final PersonalizedOffersProvider factoryProducer = new PersonalizedOffersProvider(this, 0);
        // ViewModelLazy takes the store producer, then the factory producer, then the extras
        // producer, so providers of kind 1, 0 and 2 fill those roles in that order.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TariffViewModel.class), new PersonalizedOffersProvider(this, 1), factoryProducer, new PersonalizedOffersProvider(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(2131099682);

        super.onCreate(savedInstanceState);

        final View root = getLayoutInflater().inflate(2131558461, null, false);
        final FrameLayout frame = (FrameLayout) requireChild(root, 2131362721);
        final LinearLayout layout = (LinearLayout) requireChild(root, 2131362722);
        final ProgressBar progressBar = (ProgressBar) requireChild(root, 2131362723);
        final MaterialToolbar toolbar = (MaterialToolbar) requireChild(root, 2131362724);
        binding = new RowBinding((FrameLayout) root, frame, layout, progressBar, toolbar);
        setSupportActionBar(toolbar);
        setContentView((FrameLayout) binding.rootView);

        final String customerIdExtra = getIntent().getStringExtra("customerId");
        // A missing or empty extra closes the screen before the view model is touched, so no load
        // starts without a customer id.
        if ((customerIdExtra == null) || (customerIdExtra.length() == 0)) {
            finish();
            return;
        }
        customerId = customerIdExtra;

        TariffViewModel tariffViewModel = (TariffViewModel) this.viewModel.getValue();

        String customerId = this.customerId;
        // The offers are loaded only once per view model.
        if (tariffViewModel.result == null) {
            // The view model outlives configuration changes, so a recreated activity finds result
            // already set and re-observes it instead of loading again.
            MutableLiveData nextState = new MutableLiveData();
            tariffViewModel.result = nextState;
            tariffViewModel.title = customerId;
            // The retry (ActionRunnable kind 9) reads the same pair as id and liveData.
            tariffViewModel.id = customerId;
            tariffViewModel.liveData = nextState;

            // The load runs in the view model's scope, so it continues across activity recreation
            // and stops only when the view model is cleared.
            CoroutineScopeUtils.launch(ViewModelKt.getViewModelScope(tariffViewModel), null, null, new PersonalizedOfferLoader(nextState, customerId), 3);
        }

        MutableLiveData result = tariffViewModel.result;

        // The activity is the lifecycle owner here: updates arrive only while it is started, the
        // latest value is delivered again to this new observer, and the observer is removed on
        // destroy.
        result.observe(this, new TaggedListenerAdapter(9, new UiStateHandler(7, this)));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void applyOffer(RowBinding binding, PersonalizedOffer.Product product, String customerId) {
        // The lifecycle scope ties the purchase to this activity, so it is cancelled if the
        // activity is destroyed.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PersonalizedOfferPurchase(binding, this, product, customerId), 3);
    }

    public final void loadProductImage(RowBinding binding, PersonalizedOffer.Product product, String customerId) {
        Image image;
        String url = null;

        ImageView imageView = (ImageView) binding.contentView;

        // url stays null when images is null or empty, because firstOrNull returns null for an
        // empty list.
        List<Image> images = product.images;
        if (images != null && (image = (Image) CollectionsKt.firstOrNull(images)) != null) {
            url = image.url;
        }

        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(url);
        builder.target(imageView);

        ActionDispatcher listener = new ActionDispatcher(binding, this, product, customerId, 0);
        // The loaded image fades in over 100 ms.
        builder.crossfade(100);
        // With the memory cache disabled, each call loads again instead of reusing an in-memory
        // result.
        builder.memoryCachePolicy(CachePolicy.DISABLED);

        builder.listener(new ImageRequestListener(binding, listener, listener, binding, product, this, customerId));

        // enqueue returns at once, and the image and listener callbacks arrive later.
        imageLoader.enqueue(builder.build());
    }

    /**
     * Resolves a view the layout must contain; when it is absent, this throws an NPE that names
     * the resource.
     */
    private static View requireChild(View root, int id) {
        final View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
