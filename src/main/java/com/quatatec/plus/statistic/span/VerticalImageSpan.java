package com.quatatec.plus.statistic.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

/**
 * Image span that centres its drawable on the text line. Bottom and baseline alignment fall
 * through to ImageSpan.
 */
public class VerticalImageSpan extends ImageSpan {


    /**
     * Any alignment other than bottom or baseline takes the centred path.
     */
    public static final int ALIGN_CENTER = 2;

    public VerticalImageSpan(Drawable b) {
        super(b);
    }

    public VerticalImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public VerticalImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public VerticalImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public VerticalImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public VerticalImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public VerticalImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    public VerticalImageSpan(Context context, @DrawableRes int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public VerticalImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public VerticalImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    /**
     * update the text line height
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BOTTOM || mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            return super.getSize(paint, text, start, end, fm);
        }

        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // fm is null when only the width is asked for. The returned width is the drawable's right
        // bound.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Centres the line metrics on the drawable's middle. For example, drawable 40 and font
            // 20 give top 15 and bottom 25, so ascent is -25 and descent 15, and the line is as
            // tall as the drawable.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;

        }
        return rect.right;
    }

    /**
     * see detail message in android.text.TextLine
     *
     * @param canvas the canvas
     * @param text   the text to be draw
     * @param start  the text start position
     * @param end    the text end position
     * @param x      the edge of the replacement closest to the leading margin
     * @param top    the top of the line
     * @param y      the baseline
     * @param bottom the bottom of the line
     * @param paint  the work paint
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BOTTOM || mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable b = getDrawable();
        // save and restore keep the translation from reaching later drawing on the same canvas.
        canvas.save();

        // Centres the drawable between the line top and bottom. For example, top 0, bottom 40 and
        // drawable bottom 20 give a shift of 10.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
