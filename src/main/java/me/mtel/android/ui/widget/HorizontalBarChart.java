package me.mtel.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal usage bar: a rounded track across the full width and, over it, a rounded bar whose
 * length is the given ratio (0..1) of the width. The bar is filled with a gradient from
 * {@link #primaryColor} through {@link #secondaryColor} to {@link #tertiaryColor} (Kotlin callers
 * use the same colours as startColor, midColor and endColor); set the colours, then
 * {@link #invalidate()}.
 */
public class HorizontalBarChart extends View {
    /** Gradient start colour (left end of the bar). */
    public int primaryColor;
    /** Gradient middle colour. */
    public int secondaryColor;
    /** Gradient end colour (right end of a full bar). */
    public int tertiaryColor;
    /** Colour of the track behind the bar. */
    public int trackColor;

    private float ratio;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults come from the theme's accent colour: a solid bar on a faint track.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        int accent;
        try {
            accent = a.getColor(0, 0xFF1E88E5);
        } finally {
            a.recycle();
        }
        primaryColor = accent;
        secondaryColor = accent;
        tertiaryColor = accent;
        trackColor = (accent & 0x00FFFFFF) | 0x33000000;
    }

    /** Sets the filled part, from 0 (empty) to 1 (full); values outside are clamped, NaN is 0. */
    public void setRatio(float ratio) {
        if (Float.isNaN(ratio) || ratio < 0f) {
            ratio = 0f;
        } else if (ratio > 1f) {
            ratio = 1f;
        }
        if (this.ratio != ratio) {
            this.ratio = ratio;
            invalidate();
        }
    }

    /** Same as {@link #setRatio(float)} (Kotlin: {@code bar.progress = 0.25f}). */
    public void setProgress(float progress) {
        setRatio(progress);
    }

    public float getProgress() {
        return ratio;
    }

    public int getStartColor() {
        return primaryColor;
    }

    public void setStartColor(int color) {
        primaryColor = color;
    }

    public int getMidColor() {
        return secondaryColor;
    }

    public void setMidColor(int color) {
        secondaryColor = color;
    }

    public int getEndColor() {
        return tertiaryColor;
    }

    public void setEndColor(int color) {
        tertiaryColor = color;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the bar is 8dp high.
        int defaultHeight = Math.round(8 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;
        trackPaint.setColor(trackColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (ratio <= 0f) {
            return;
        }
        float barRight = left + (right - left) * ratio;
        // The gradient spans the whole track, so a short bar shows only the start of it.
        barPaint.setShader(new LinearGradient(left, 0f, right, 0f,
                new int[] {primaryColor, secondaryColor, tertiaryColor}, new float[] {0f, 0.5f, 1f},
                Shader.TileMode.CLAMP));
        rect.set(left, top, Math.max(barRight, left + 2 * radius), bottom);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}
