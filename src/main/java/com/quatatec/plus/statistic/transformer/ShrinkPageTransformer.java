package com.quatatec.plus.statistic.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only the vertical scale changes. Example: position 0.05 gives 0.95, and anything at 0.1 or more
 * from centre is clamped to MIN_SCALE.
 */
public class ShrinkPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // a page is way off-screen to the left
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else { // a page is way off-screen to the right
            view.setScaleY(MIN_SCALE);
        }
    }
}
