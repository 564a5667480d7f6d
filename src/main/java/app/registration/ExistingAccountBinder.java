/*
 * Builds the binding for the existing-account screen from its inflated root view; the view-binding
 * delegate of ExistingAccountFragment invokes BINDER with that root. Four required children are
 * looked up in order and passed to ActionCardBinding, and the first missing one ends the lookup
 * with an exception.
 */
package app.registration;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.binding.ActionCardBinding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExistingAccountBinder extends FunctionReferenceImpl implements Function1 {
    public static final ExistingAccountBinder BINDER = new ExistingAccountBinder(1, ActionCardBinding.class, "bind", "bind(Landroid/view/View;)Lme/mtel/android/databinding/FragmentRegistrationExistingAccountBinding;", 0);

    public ExistingAccountBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // viewId tracks the id currently sought, so the exception at the end can name the missing
        // resource by getResourceName.
        int viewId = 2131362796;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362796);
        if (materialButton != null) {
            viewId = 2131362797;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362797);
            if (textView != null) {
                viewId = 2131362798;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362798);
                if (textView2 != null) {
                    viewId = 2131362799;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362799);
                    if (textView3 != null) {
                        // The cast requires a ScrollView root; another root type throws
                        // ClassCastException.
                        ScrollView scrollView = (ScrollView) view;
                        // Constructor order is the button followed by the three TextViews, in
                        // lookup order.
                        return new ActionCardBinding(materialButton, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
