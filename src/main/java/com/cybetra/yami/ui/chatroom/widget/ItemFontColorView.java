/*
 * Draws one colour choice as a 24dp round dot centred in the frame; setBgColor fills it and
 * setColorSelected adds or drops a white ring, both on the same drawable.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cybetra.yami.common.utils.DensityUtils;

/**
 * One colour of FontColorSelectView: a dot of the colour, ringed while it is the selected one.
 */
public class ItemFontColorView extends FrameLayout {

    private final View colorView;
    /**
     * Created during field initialisation, before the constructor body runs, so the constructor
     * can shape it and hand it to the dot.
     */
    private final GradientDrawable colorDrawable = new GradientDrawable();

    public ItemFontColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorDrawable.setShape(GradientDrawable.OVAL);
        colorView = new View(context);
        colorView.setBackground(colorDrawable);
        int size = DensityUtils.dp2px(24);
        addView(colorView, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setBgColor(String color) {
        colorDrawable.setColor(Color.parseColor(color));
    }

    public void setColorSelected(boolean selected) {
        // A stroke width of 0 removes the ring; the fill colour set earlier stays.
        colorDrawable.setStroke(selected ? DensityUtils.dp2px(2) : 0, Color.WHITE);
    }
}
