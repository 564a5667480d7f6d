/*
 * Builds the view binding for the e-mail-sent screen from the inflated root view. BINDER is the
 * single instance that EmailSentFragment hands to AppSession.viewBinding. As a function reference
 * of arity one, it is invoked with the root view and returns the binding. Child lookups run in a
 * fixed order and stop at the first missing child.
 */
package app.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.binding.FragmentRegistrationEmailSentBinding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmailSentBinder extends FunctionReferenceImpl implements Function1 {
    public static final EmailSentBinder BINDER = new EmailSentBinder(1, FragmentRegistrationEmailSentBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentRegistrationEmailSentBinding;", 0);

    public EmailSentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // viewId always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that id. For example, if the button is found but the following
        // TextView is not, the message shows the second id.
        int viewId = 2131362789;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362789);
        if (materialButton != null) {
            viewId = 2131362790;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362790);
            if (textView != null) {
                viewId = 2131362791;
                // This ImageView and the TextView checked later must exist, but neither is passed
                // to the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362791) != null) {
                    viewId = 2131362792;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362792);
                    if (progressBar != null) {
                        viewId = 2131362793;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362793);
                        if (linearLayout != null) {
                            viewId = 2131362794;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362794) != null) {
                                viewId = 2131362795;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362795);
                                if (textView2 != null) {
                                    // The cast requires the root to be a ScrollView; any other
                                    // root type throws ClassCastException even when every child
                                    // exists.
                                    ScrollView scrollView = (ScrollView) view;
                                    return new FragmentRegistrationEmailSentBinding(materialButton, textView, progressBar, linearLayout, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
