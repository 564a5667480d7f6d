/*
 * A text view that, when b_2.n returns true for the given context and attribute, reads a line
 * height from the text appearance being applied and passes it to setLineHeight.
 * resolveDimensionPixelSize tries the given attribute indices in order and follows theme
 * references. It returns the first pixel size of 0 or more, or -1 if none gives one.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import e3.b_2;

public final class LineHeightTextView extends AppCompatTextView {
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... iArr) {
        int dimensionPixelSize = -1;
        // The loop stops at the first index that gives a non-negative size, so earlier indices
        // win; with 1 and 2, index 2 is read only when index 1 gives -1.
        for (int i = 0; i < iArr.length && dimensionPixelSize < 0; i++) {
            int i2 = iArr[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is a theme attribute reference, resolved against the current theme.
            if (!typedArray.getValue(i2, typedValue) || typedValue.type != 2) {
                dimensionPixelSize = typedArray.getDimensionPixelSize(i2, -1);
            } else {
                // The referenced attribute is resolved through a one-entry array, so its value
                // sits at index 0.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                // The temporary TypedArray is recycled as soon as its value has been read.
                obtainStyledAttributes.recycle();
            }
        }
        return dimensionPixelSize;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if (b_2.n(context, 2130969790, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, m2.a_2.A);
            // 1 and 2 are positions in the attribute array passed to obtainStyledAttributes, not
            // attribute IDs.
            int resolveDimensionPixelSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // -1 means neither attribute gave a size, and the current line height is then left
            // unchanged.
            if (resolveDimensionPixelSize >= 0) {
                setLineHeight(resolveDimensionPixelSize);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
