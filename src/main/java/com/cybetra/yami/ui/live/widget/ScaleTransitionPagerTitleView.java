/*
 * Pager tab title that grows from minScale to full size as its page enters and shrinks back as it
 * leaves, on top of the base class's color transition. The selected title uses the bold style and
 * the deselected one the normal style.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.8333F;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Style 0 is Typeface.NORMAL, and style 1 below is Typeface.BOLD.
        this.setTypeface(Typeface.defaultFromStyle(0));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        this.setTypeface(Typeface.defaultFromStyle(1));
    }

    public float getMinScale() {
        return this.minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale runs linearly from minScale at enterPercent 0 to 1 at enterPercent 1. With the
        // default 0.8333, halfway gives about 0.917.
        this.setScaleX(this.minScale + (1.0F - this.minScale) * enterPercent);
        this.setScaleY(this.minScale + (1.0F - this.minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: 1 at leavePercent 0 down to minScale at leavePercent 1.
        this.setScaleX(1.0F + (this.minScale - 1.0F) * leavePercent);
        this.setScaleY(1.0F + (this.minScale - 1.0F) * leavePercent);
    }
}
