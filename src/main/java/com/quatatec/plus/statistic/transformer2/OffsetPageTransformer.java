/*
 * Page transformer that cancels the ViewPager's horizontal slide and moves each page vertically
 * instead, so paging looks like a vertical scroll.
 */
package com.quatatec.plus.statistic.transformer2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class OffsetPageTransformer implements ViewPager.PageTransformer {
    private float offsetY;

    @Override
    public void transformPage(View view, float v) {

        // Cancels the pager's own horizontal offset. For example, at v = 1 a page that is W pixels
        // wide is shifted left by W, back over the visible slot.
        view.setTranslationX(-v * view.getWidth());
        // Overwritten on each call, so getOffsetY returns the value for whichever page was
        // transformed last.
        this.offsetY = v * view.getHeight();
        view.setTranslationY(offsetY);
    }

    public float getOffsetY() {
        return offsetY;
    }
}
