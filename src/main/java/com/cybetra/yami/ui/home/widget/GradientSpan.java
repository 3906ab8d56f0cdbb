/*
 * Replacement span that paints its text through a LinearGradient shader. It reports the text's own
 * width and font metrics, so layout treats it like plain text. At draw time it swaps a gradient
 * into the shared paint and restores the old shader afterwards.
 */
package com.cybetra.yami.ui.home.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the spanned text with a color gradient from startColor to endColor: across the text when
 * linear, otherwise from its top to its bottom.
 */
public class GradientSpan extends ReplacementSpan {
    private final int startColor;
    private final int endColor;
    private final boolean isLinearGradient;

    public GradientSpan(int startColor, int endColor, boolean isLinearGradient) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.isLinearGradient = isLinearGradient;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Copying the paint's font metrics keeps the line height the same as unspanned text;
        // leaving fm untouched would give the span zero height.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // Rounded up so the reported width is never smaller than the measured text width, for
        // example 41.2 becomes 42.
        return (int) Math.ceil(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end);
        Shader old = paint.getShader();
        // The linear case runs left to right over exactly the measured width. The other case runs
        // down the line from top to bottom. CLAMP holds the end colours beyond either end.
        LinearGradient gradient = isLinearGradient
                ? new LinearGradient(x, 0, x + width, 0, startColor, endColor, Shader.TileMode.CLAMP)
                : new LinearGradient(0, top, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        canvas.drawText(text, start, end, x, y, paint);
        // The paint is shared with the rest of the layout, so leaving the gradient on it would
        // tint the text drawn after this span.
        paint.setShader(old);
    }
}
