/*
 * ImageView that shrinks to 96% on both axes while pressed and snaps back to full size when
 * released. The one- and two-argument constructors chain into the three-argument one, which sets
 * the scale, so every construction path gets the same value.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义的缩放ImageView
 */
public class ScaleImageView extends AppCompatImageView {

    private float scale;

    /**
     * new的时候使用
     */
    public ScaleImageView(@NonNull Context context) {
        this(context, null);
    }


    private void initScale() {
        scale = 0.96f;
    }


    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The scale is set at once, not animated, so it follows each pressed-state change exactly.
        if (pressed) {
            setScaleX(scale);
            setScaleY(scale);
        } else {
            setScaleX(1);
            setScaleY(1);
        }
    }

    public ScaleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the scale is set before any press can arrive.
        initScale();
    }
}
