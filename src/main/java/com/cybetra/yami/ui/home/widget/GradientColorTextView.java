/*
 * Draws the view's text itself, filled with a vertical two-color gradient and centered by its
 * measured glyph bounds. onDraw rebuilds the gradient on every pass so it tracks the current
 * height, and it never calls the superclass draw, so only the single drawText call paints.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.cybetra.yami.common.utils.DensityUtils;

public class GradientColorTextView extends androidx.appcompat.widget.AppCompatTextView {

    private int viewWidth=0;
    private Paint paint;
    private LinearGradient gradient;
    private Rect textBounds=new Rect(); //存放文字的bounds


    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = getMeasuredWidth();
        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        gradient = new LinearGradient(0f, 0 - DensityUtils.dp2px(2.0f), 0f, (float) getMeasuredHeight() - DensityUtils.dp2px(4.0f), new int[]{0xffeef5fa, 0xffc6dafa}, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        // Centering uses integer math: in a 200px-wide view with 80px-wide text bounds, x is
        // 100-40=60, and the baseline sits half the bounds height below the middle.
        canvas.drawText(text, getMeasuredWidth()/2-textBounds.width()/2, getMeasuredHeight()/2+textBounds.height()/2, paint);
    }


}
