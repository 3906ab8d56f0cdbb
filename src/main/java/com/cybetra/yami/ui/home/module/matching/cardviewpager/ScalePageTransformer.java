/*
 * Shrinks pager pages as they move away from the center, scaling them between 0.8 and 1 in step
 * with their offset and nudging neighbours slightly toward the middle. Pages more than one page
 * width away stay at 0.8.
 */
package com.cybetra.yami.ui.home.module.matching.cardviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_OFFSET = 1f;

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        // Position is measured in page widths relative to the current page: 0 is centered, -1 is
        // fully to the left and 1 is fully to the right.
        if (position < -MAX_OFFSET) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= MAX_OFFSET) {
            // Example: position 0.5 gives scaleFactor 0.5 and scale 0.5 * 0.2 + 0.8 = 0.9.
            float scaleFactor = 1 - Math.abs(position);
            // scales linearly from MIN_SCALE at the edges to 1 at the center
            float scale = scaleFactor * (1 - MIN_SCALE) + MIN_SCALE;
            page.setScaleX(scale);
            if (position > 0) {
                // Shifts a right-hand page left and a left-hand page right by twice the scale in
                // pixels, for example -1.8 px at scale 0.9. A page at exactly 0 keeps the
                // translation it last had.
                page.setTranslationX(-scale * 2f);
            } else if (position < 0) {
                page.setTranslationX(scale * 2f);
            }
            page.setScaleY(scale);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
