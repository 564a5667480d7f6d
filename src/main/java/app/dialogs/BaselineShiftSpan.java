package app.dialogs;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Shifts the baseline by a quarter of (descent + ascent), which raises the text.
public final class BaselineShiftSpan extends MetricAffectingSpan {

    @Override
    public final void updateDrawState(TextPaint tp) {
        // With ascent -40 and descent 10, this is -7.5, truncated to -7.
        tp.baselineShift += (int) ((tp.descent() + tp.ascent()) / 4);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // Uses the same shift as drawing, so the measured and drawn metrics agree.
        textPaint.baselineShift += (int) ((textPaint.descent() + textPaint.ascent()) / 4);
    }
}
