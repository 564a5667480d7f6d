// Stand-in for the PIN entry widget library's square-cell field: drawn as the plain PinField.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePinField extends PinField {
    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
