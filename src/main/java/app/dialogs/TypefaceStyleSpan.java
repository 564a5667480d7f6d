/*
 * Span that draws and measures text in a font resource loaded once by the constructor. When the
 * text's previous typeface had a bold or italic style that the new font lacks, it fakes that
 * style.
 */
package app.dialogs;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceStyleSpan extends TypefaceSpan {

    public final Typeface typeface;

    public TypefaceStyleSpan(Context context, int fontResId) {
        // The parent gets an empty family name; both update methods set the loaded typeface
        // themselves.
        super("");
        Typeface loaded;
        Intrinsics.checkNotNullParameter(context, "context");
        // Any failure while loading leaves typeface null, in which case applyTypeface changes
        // nothing and the paint keeps its current font.
        try {
            loaded = ResourcesCompat.getFont(context, fontResId);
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
        // For example, with an old BOLD_ITALIC (3) typeface and a new NORMAL (0) font, style is 3,
        // so both fake bold and the skew are applied.
        if ((style & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        // A -0.25 skew slants the glyphs to the right to imitate italic.
        if ((style & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        applyTypeface(ds, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        applyTypeface(paint, this.typeface);
    }
}
