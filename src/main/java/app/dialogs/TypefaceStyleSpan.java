package app.dialogs;

import I.o_2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import r4.Intrinsics;

public final class TypefaceStyleSpan extends TypefaceSpan {

    public final Typeface typeface;

    public TypefaceStyleSpan(Context context, int fontResId) {
        super("");
        Typeface loaded;
        Intrinsics.e(context, "context");
        try {
            loaded = o_2.b(context, fontResId);
        } catch (Exception e) {
            loaded = null;
        }
        this.typeface = loaded;
    }

    public static void applyTypeface(TextPaint paint, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        Typeface current = paint.getTypeface();
        // styles the old typeface had but the new one lacks are faked
        int style = (current != null ? current.getStyle() : 0) & ~typeface.getStyle();
        if ((style & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.e(ds, "ds");
        applyTypeface(ds, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        Intrinsics.e(paint, "paint");
        applyTypeface(paint, this.typeface);
    }
}
