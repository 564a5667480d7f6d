package me.mtel.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A labelled on/off switch row (the label is the switch's text). Besides the usual checked state
 * and {@link CompoundButton.OnCheckedChangeListener}, it can change its state without notifying
 * the listener: {@link #setCheckedState(boolean)} shows a state that came from the server, and
 * {@link #revert()} undoes the user's last toggle after a request for it failed.
 */
public class CustomSwitch extends SwitchMaterial {
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /** The checked state held before the last change. */
    private boolean previousChecked;

    public CustomSwitch(Context context) {
        super(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean before = isChecked();
        super.setChecked(checked);
        if (before != checked) {
            previousChecked = before;
        }
    }

    /** Sets the checked state without calling the checked-change listener. */
    public void setCheckedState(boolean checked) {
        super.setOnCheckedChangeListener(null);
        try {
            setChecked(checked);
        } finally {
            super.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * Puts back the state held before the last change (the user's toggle), without calling the
     * listener, so a failed request does not leave the switch showing a state that was not applied.
     */
    public void revert() {
        setCheckedState(previousChecked);
    }
}
