package app.ui.listeners;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import me.mtel.android.R;

/**
 * Kind 2 (NewAccountFragment's name field): when the field loses focus, an empty name gets the
 * required-field error on its TextInputLayout and a filled one clears it.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return;
        }
        TextInputLayout layout = (TextInputLayout) parent;
        CharSequence text = ((TextView) view).getText();
        if (text == null || text.toString().trim().isEmpty()) {
            layout.setError(view.getContext().getString(R.string.error_required_field));
        } else {
            layout.setErrorEnabled(false);
        }
    }
}
