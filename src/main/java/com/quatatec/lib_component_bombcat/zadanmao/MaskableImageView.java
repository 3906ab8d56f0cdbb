/*
 * A card face image that can be darkened. The dark layer is drawn over the image only while
 * `maskEnabled` is false, and `maskEnabled` defaults to true.
 */
package com.quatatec.lib_component_bombcat.zadanmao;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 手牌的牌面图。轮到自己操作时 (setMaskEnabled(true)) 牌面正常显示; 否则盖一层半透明暗色, 表示不能出牌。
 */
public class MaskableImageView extends AppCompatImageView {
    private boolean maskEnabled = true;

    public MaskableImageView(Context context) {
        super(context);
    }

    public MaskableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaskEnabled(boolean enabled) {
        // It redraws only on a real change, so repeating the same value costs nothing.
        if (maskEnabled != enabled) {
            maskEnabled = enabled;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!maskEnabled) {
            // It is drawn after `super.onDraw`, so the translucent black covers the whole view,
            // image included.
            canvas.drawColor(0x66000000);
        }
    }
}
