/*
 * Builds the instructions view binding from an inflated root view by looking up each required
 * child by ID and bundling them into an InstructionsBinding. The singleton bindingFunction is what
 * InstructionsFragment hands to AppSession.viewBinding to back its binding property. The lookups
 * are nested, so each runs only if the previous one found its view. i is updated before each
 * lookup, so it names the ID searched last.
 */
package app.braretra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.InstructionsBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InstructionsBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments describe a reference to InstructionsBinding.bind taking one View: arity 1,
     * owner class, name, JVM signature and flags 0.
     */
    public static final InstructionsBindingFunction bindingFunction = new InstructionsBindingFunction(1, InstructionsBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentDigitalServiceInstructionsBinding;", 0);

    @Override // functions.InputValidator
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i starts at the first ID so the error below can name it if the very first lookup fails.
        int i = 2131362342;
        TextView videoLabel = (TextView) ViewBindings.findChildViewById(view, 2131362342);
        if (videoLabel != null) {
            i = 2131362343;
            View videoSection = ViewBindings.findChildViewById(view, 2131362343);
            if (videoSection != null) {
                i = 2131362344;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362344);
                if (closeButton != null) {
                    i = 2131362345;
                    TextView description = (TextView) ViewBindings.findChildViewById(view, 2131362345);
                    if (description != null) {
                        i = 2131362346;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362346);
                        if (frameLayout != null) {
                            i = 2131362347;
                            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, 2131362347);
                            if (headerImage != null) {
                                i = 2131362348;
                                ImageView videoPoster = (ImageView) ViewBindings.findChildViewById(view, 2131362348);
                                if (videoPoster != null) {
                                    i = 2131362349;
                                    // The card must be found for the binding to succeed.
                                    if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131362349)) != null) {
                                        i = 2131362351;
                                        ImageView storeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362351);
                                        if (storeButton != null) {
                                            i = 2131362352;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362352);
                                            if (progressBar != null) {
                                                // A root that is not a NestedScrollView throws
                                                // ClassCastException here.
                                                NestedScrollView root = (NestedScrollView) view;
                                                return new InstructionsBinding(videoLabel, videoSection, closeButton, description, frameLayout, headerImage, videoPoster, storeButton, progressBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the ID held in i into its
        // resource name, so a missing progress bar, for example, reports the ID set just before
        // its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public InstructionsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
