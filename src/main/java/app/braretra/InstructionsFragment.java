/*
 * Bottom sheet that shows setup instructions for one digital service category. show packs the
 * type, header image resource, image URL and package name into the arguments. onViewCreated reads
 * them, sets the header image, wires the close button and starts loadInstructions for the type.
 * populate then fills the optional video, the HTML description and the store button from the
 * loaded InstructionsData, and expands the sheet. The view binding is a delegated property backed
 * by InstructionsBindingFunction and read through getBinding2.
 */
package app.braretra;

import device.actions.AppSession;
import app.ui.actions.SheetStateListener;
import app.click.ClickHandler;
import app.ui.listeners.ClickRouter;
import kotlin.ResultKt;
import app.views.ViewUtils;
import app.views.ViewBindingProperty;
import app.ui.binding.InstructionsBinding;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import me.mtel.android.domain.dto.InstructionsData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.reflect.KProperty;
import app.companion.FragmentCompanion;
import kotlin.jvm.internal.PropertyReference1Impl;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Result;

public final class InstructionsFragment extends BottomSheetDialogFragment {
    /**
     * Holds the KProperty for binding, built in the static block; getBinding2 passes it to the
     * delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final FragmentCompanion Companion;
    public final ViewBindingProperty binding$delegate = AppSession.viewBinding(this, InstructionsBindingFunction.bindingFunction);

    /**
     * Takes the fragment as an explicit argument so the instance populate can forward to it; each
     * view is fetched again through getBinding2.
     */
    public static final void populate(InstructionsFragment this$0, InstructionsData it) {
        String packageName = null;
        String link;
        InstructionsData.InstructionsVideo va = it.video;
        // Without a video, the label, section and poster listener are left as the layout has them.
        if (va != null) {
            ImageView this_apply = this$0.getBinding2().videoPoster;
            ImageLoader loader = Coil.imageLoader(this_apply.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(this_apply.getContext());
            builder.data(va.posterPhotoUrl);
            builder.target(this_apply);
            loader.enqueue(builder.build());
            ViewUtils.show(this$0.getBinding2().videoLabel);
            ViewUtils.show(this$0.getBinding2().videoSection);
            // This is the app.click.ClickHandler imported above, not the one in this package; it
            // is given the fragment, the number 14 and the video.
            this$0.getBinding2().videoPoster.setOnClickListener(new ClickHandler(this$0, 14, va));
        }
        // LinkMovementMethod makes links inside the HTML description respond to taps.
        this$0.getBinding2().description.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = this$0.getBinding2().description;
        String longDescription = it.longDescription;
        CharSequence html = null;
        if (longDescription != null) {
            // API 24 added the flags overload; FROM_HTML_MODE_LEGACY keeps the behaviour of the
            // older single-argument call used below.
            if (Build.VERSION.SDK_INT >= 24) {
                html = Html.fromHtml(longDescription, Html.FROM_HTML_MODE_LEGACY);
            } else {
                html = Html.fromHtml(longDescription);
            }
        }
        // A null longDescription clears the text.
        textView.setText(html);
        link = it.googlePlayUrl;
        // The "id" query parameter of the store link wins; otherwise fall back to the fragment argument.
        resolve:
        {
            if (link != null) {
                Object result;
                try {
                    Uri uri = Uri.parse(link);
                    // Parsing is wrapped like Kotlin runCatching: any Throwable becomes a
                    // Result.Failure, which is then read as no id.
                    result = uri != null ? uri.getQueryParameter("id") : null;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // E.g. a link with query ?id=com.example.app yields com.example.app and skips the
                // argument fallback. A link without id, or one that fails to parse, falls through
                // to appPackageName.
                String queryId = (String) (result instanceof Result.Failure ? null : result);
                if (queryId != null) {
                    packageName = queryId;
                    break resolve;
                }
            }
            Bundle arguments = this$0.getArguments();
            if (arguments != null) {
                packageName = arguments.getString("appPackageName");
            }
        }
        // The button hides only when both the package name and the link are null or empty.
        if ((packageName == null || packageName.length() == 0) && (link == null || link.length() == 0)) {
            ViewUtils.hide(this$0.getBinding2().storeButton);
        } else {
            // A non-null package name, even an empty one, takes kind 0 and opens through
            // ExternalLinks. Only a null one falls back to opening the raw link with kind 1.
            if (packageName != null) {
                this$0.getBinding2().storeButton.setOnClickListener(new FragmentLinkClickListener(this$0, packageName, 0));
            } else {
                this$0.getBinding2().storeButton.setOnClickListener(new FragmentLinkClickListener(this$0, link, 1));
            }
            ViewUtils.show(this$0.getBinding2().storeButton);
        }
        // Once filled, the sheet is set to expanded; with no dialog or no behaviour this step is
        // skipped.
        BottomSheetDialog sheetDialog = (BottomSheetDialog) this$0.getDialog();
        if (sheetDialog != null) {
            BottomSheetBehavior bottomSheetBehavior = sheetDialog.getBehavior();
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logs at debug level only when the FragmentManager tag is loggable at VERBOSE, which is
        // level 2.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to " + 1 + ", " + 2132017442);
        }
        // Style 1 is DialogFragment.STYLE_NO_TITLE; the second value is a theme resource.
        setStyle(1, 2132017442);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with attachToRoot false, so the fragment framework attaches the returned view
        // itself.
        LayoutInflater lin = getLayoutInflater();
        int layoutId = 2131558508;
        return lin.inflate(layoutId, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle arguments = getArguments();
        // Without arguments or a type string, the sheet stays empty: no header, close listener or
        // load is set up.
        if (arguments == null) {
            return;
        }
        String category = arguments.getString("type");
        if (category == null) {
            return;
        }
        BottomSheetDialog sheetDialog = (BottomSheetDialog) getDialog();
        if (sheetDialog != null) {
            BottomSheetBehavior behavior = sheetDialog.getBehavior();
            if (behavior != null) {
                // Skipping the collapsed state means a drag down goes straight to hidden.
                behavior.setSkipCollapsed(true);
                SheetStateListener sheetStateListener = new SheetStateListener(1, this);
                behavior.addBottomSheetCallback(sheetStateListener);
            }
        }
        int imageRes = arguments.getInt("imageRes", -1);
        String imageUrl = arguments.getString("imageUrl");
        // -1 marks no resource. In that case the header loads imageUrl through Coil's image
        // loader.
        if (imageRes != -1) {
            getBinding2().headerImage.setImageResource(imageRes);
        } else {
            ImageView imageView = getBinding2().headerImage;
            ImageLoader loader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(imageUrl);
            builder.target(imageView);
            loader.enqueue(builder.build());
        }
        getBinding2().closeButton.setOnClickListener(new ClickRouter(18, this));
        // Starts loading for this category once the header and close button are set.
        InstructionsLoaderKt.loadInstructions(this, category);
    }

    /**
     * Opens the instructions sheet of one digital service: type is the instructions category to
     * load, imageRes the header image and appPackageName the app its store button opens.
     */
    public static final void showInstructions(androidx.fragment.app.FragmentManager fragmentManager, String type, int imageRes, String appPackageName) {
        show(fragmentManager, type, imageRes, null, appPackageName);
    }

    /** As showInstructions; an imageRes of -1 loads the header image from imageUrl instead. */
    public static final void show(androidx.fragment.app.FragmentManager fragmentManager, String type, int imageRes, String imageUrl, String appPackageName) {
        InstructionsFragment fragment = new InstructionsFragment();
        // Values go into the argument Bundle so the fragment can read them again if the system
        // recreates it.
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        arguments.putInt("imageRes", imageRes);
        arguments.putString("imageUrl", imageUrl);
        arguments.putString("appPackageName", appPackageName);
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, "instructions");
    }

    /** The binding under the name Kotlin code reads (binding). */
    public final InstructionsBinding getBinding() {
        return getBinding2();
    }

    /** Fills the sheet from loaded data; see the static populate. */
    public final void populate(InstructionsData data) {
        populate(this, data);
    }

    public final InstructionsBinding getBinding2() {
        // Index 0 is the binding property built in the static block; the delegate resolves the
        // binding from it and this fragment.
        KProperty property = $$delegatedProperties[0];
        InstructionsBinding instructionsBinding = (InstructionsBinding) binding$delegate.getValue(this, property);
        return instructionsBinding;
    }

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(InstructionsFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentDigitalServiceInstructionsBinding;", 0);
        $$delegatedProperties = new KProperty[]{propertyRef};
        Companion = new FragmentCompanion(8);
    }
}
