/*
 * Binds the mobile overview screen's root view to a DetailScreenBinding2 by finding 31 required
 * children by resource ID and handing them, in lookup order, to its constructor. Each lookup sits
 * inside the previous one's null check, so the first absent child stops the chain and control
 * drops to a single exception that names it. The last child is not passed as a plain view; it is
 * first bound on its own through RowBinding.bindCardView. BINDER is the shared instance, usable
 * wherever a Kotlin View-to-binding function is expected.
 */
package app.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MobileOverviewBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the name "bind", its JVM signature and flags 0 are only metadata
     * kept by FunctionReferenceImpl. invoke below does the binding work itself.
     */
    public static final MobileOverviewBindingFactory BINDER = new MobileOverviewBindingFactory(1, app.ui.binding.DetailScreenBinding2.class, "bind",
            "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentOverviewMobileBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // Function1 takes an Object, so the argument is cast; anything but a View fails here with
        // a ClassCastException.
        View view1 = (View) obj;
        // A null root throws at once, naming the parameter p0, before any lookup runs.
        Intrinsics.checkNotNullParameter(view1, "p0");
        // i1 is set to each ID just before its lookup and not changed afterwards. Whichever lookup
        // returned null is therefore the one whose ID remains when control reaches the throw at
        // the end.
        int i1 = 2131362470;
        // findChildViewById returns null when no view with the ID is found under the root. The
        // cast applies to the result, so a view of another type with this ID throws
        // ClassCastException instead of reaching the named-ID message.
        android.widget.LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view1, 2131362470);
        if (linearLayout != null) {
            i1 = 2131362471;
            TextView textView = (TextView) ViewBindings.findChildViewById(view1, 2131362471);
            if (textView != null) {
                i1 = 2131362472;
                // Example: with the first two children present and no view for 2131362472, every
                // inner block is skipped. i1 is still 2131362472, and the exception names that
                // ID's resource.
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view1, 2131362472);
                if (appBarLayout != null) {
                    i1 = 2131362473;
                    FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(view1, 2131362473);
                    if (frameLayout1 != null) {
                        i1 = 2131362474;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view1, 2131362474);
                        if (frameLayout2 != null) {
                            i1 = 2131362475;
                            android.widget.LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view1, 2131362475);
                            if (linearLayout2 != null) {
                                i1 = 2131362476;
                                // Eleven TextView lookups are spread through the chain. Each
                                // accepts any TextView subclass, because the cast checks only the
                                // class hierarchy.
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view1, 2131362476);
                                if (textView2 != null) {
                                    i1 = 2131362477;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view1, 2131362477);
                                    if (textView3 != null) {
                                        i1 = 2131362478;
                                        // Taken as a plain View with no cast, so a view of any
                                        // type with this ID is accepted. The same holds for the
                                        // lookups of 2131362490 and 2131363069.
                                        View view2 = ViewBindings.findChildViewById(view1, 2131362478);
                                        if (view2 != null) {
                                            i1 = 2131362479;
                                            // Four MaterialCardView children are required
                                            // (2131362479, 2131362488, 2131362491 and 2131362493).
                                            // Each is cast to that Material type, so a plain
                                            // CardView with one of these IDs fails the cast.
                                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view1, 2131362479);
                                            if (materialCardView != null) {
                                                i1 = 2131362480;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view1, 2131362480);
                                                if (textView4 != null) {
                                                    i1 = 2131362481;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view1, 2131362481);
                                                    if (textView5 != null) {
                                                        i1 = 2131362482;
                                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view1, 2131362482);
                                                        if (frameLayout3 != null) {
                                                            i1 = 2131362483;
                                                            android.widget.LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view1, 2131362483);
                                                            if (linearLayout3 != null) {
                                                                i1 = 2131362485;
                                                                // The IDs checked rise in order, but no lookup is
                                                                // made for 2131362484, so a view with that ID is not
                                                                // part of the binding.
                                                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view1, 2131362485);
                                                                if (frameLayout4 != null) {
                                                                    i1 = 2131362486;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view1, 2131362486);
                                                                    if (textView6 != null) {
                                                                        i1 = 2131362487;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view1, 2131362487);
                                                                        if (textView7 != null) {
                                                                            i1 = 2131362488;
                                                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view1, 2131362488);
                                                                            if (materialCardView2 != null) {
                                                                                i1 = 2131362489;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view1, 2131362489);
                                                                                if (textView8 != null) {
                                                                                    i1 = 2131362490;
                                                                                    View view3 = ViewBindings.findChildViewById(view1, 2131362490);
                                                                                    if (view3 != null) {
                                                                                        i1 = 2131362491;
                                                                                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view1, 2131362491);
                                                                                        if (materialCardView3 != null) {
                                                                                            i1 = 2131362492;
                                                                                            android.widget.LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view1, 2131362492);
                                                                                            if (linearLayout4 != null) {
                                                                                                i1 = 2131362493;
                                                                                                MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view1, 2131362493);
                                                                                                if (materialCardView4 != null) {
                                                                                                    i1 = 2131362494;
                                                                                                    // The screen's single progress bar is required like
                                                                                                    // every other child; if it is absent, the whole bind
                                                                                                    // fails rather than leaving a null field.
                                                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view1, 2131362494);
                                                                                                    if (progressBar != null) {
                                                                                                        i1 = 2131362495;
                                                                                                        android.widget.LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view1, 2131362495);
                                                                                                        if (linearLayout5 != null) {
                                                                                                            i1 = 2131362497;
                                                                                                            // As with 2131362484 earlier, 2131362496 is passed
                                                                                                            // over between the previous lookup and this one.
                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view1, 2131362497);
                                                                                                            if (textView9 != null) {
                                                                                                                i1 = 2131362498;
                                                                                                                // The scroll container is typed as the AndroidX
                                                                                                                // NestedScrollView, so a plain ScrollView with this
                                                                                                                // ID fails the cast.
                                                                                                                androidx.core.widget.NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view1, 2131362498);
                                                                                                                if (nestedScrollView != null) {
                                                                                                                    i1 = 2131362499;
                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view1, 2131362499);
                                                                                                                    if (textView10 != null) {
                                                                                                                        i1 = 2131362500;
                                                                                                                        // Order matters for which absent child gets
                                                                                                                        // reported: when several are absent, the message
                                                                                                                        // names the first one in this sequence.
                                                                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view1, 2131362500);
                                                                                                                        if (materialToolbar != null) {
                                                                                                                            i1 = 2131362501;
                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view1, 2131362501);
                                                                                                                            if (textView11 != null) {
                                                                                                                                i1 = 2131363069;
                                                                                                                                // The final child is found like the rest, then bound
                                                                                                                                // separately below instead of being passed in
                                                                                                                                // directly.
                                                                                                                                View view4 = ViewBindings.findChildViewById(view1, 2131363069);
                                                                                                                                if (view4 != null) {
                                                                                                                                    // RowBinding.bindCardView builds a nested binding
                                                                                                                                    // from this child. The screen binding receives that
                                                                                                                                    // object, not view4, as its last argument.
                                                                                                                                    app.ui.binding.RowBinding rowBinding = app.ui.binding.RowBinding.bindCardView(view4);

                                                                                                                                    CoordinatorLayout coordinatorLayout1 = (CoordinatorLayout) view1;
                                                                                                                                    // The 31 arguments follow the lookup order exactly:
                                                                                                                                    // 30 views from the chain, then rowBinding. The root
                                                                                                                                    // view itself is not passed, so the constructor's
                                                                                                                                    // parameter order has to stay in step with this
                                                                                                                                    // list.
                                                                                                                                    return new app.ui.binding.DetailScreenBinding2(linearLayout, textView, appBarLayout, frameLayout1, frameLayout2, linearLayout2, textView2, textView3, view2, materialCardView, textView4, textView5, frameLayout3, linearLayout3, frameLayout4, textView6, textView7, materialCardView2, textView8, view3, materialCardView3, linearLayout4, materialCardView4, progressBar, linearLayout5, textView9, nestedScrollView, textView10, materialToolbar, textView11, rowBinding);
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
        }
        // Reached only when some lookup returned null. getResourceName converts the ID still held
        // in i1 into its resource name, so the message says which child was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i1)));
    }

    /**
     * The parameters go unchanged to FunctionReferenceImpl; BINDER is built with arity 1 and flags
     * 0.
     */
    public MobileOverviewBindingFactory(int i1, Class functionClass, String name, String signature, int flags) {
        super(i1, functionClass, name, signature, flags);
    }
}
