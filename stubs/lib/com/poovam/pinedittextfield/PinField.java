// Stand-in for the PIN entry widget library (served only by JitPack, which this build can't reach):
// a plain EditText that reports when all of its fields are filled. Only what the app calls.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {
    public interface OnTextCompleteListener {
        boolean onTextComplete(String enteredText);
    }

    private final int numberOfFields;
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's app:noOfFields attribute (4 when the layout gives none).
        int attr = context.getResources().getIdentifier("noOfFields", "attr", context.getPackageName());
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
        numberOfFields = attr == 0 ? 4 : a.getInt(0, 4);
        a.recycle();
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(numberOfFields)});
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (s.length() == numberOfFields && onTextCompleteListener != null) {
                    onTextCompleteListener.onTextComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }
}
