/*
 * Scales ViewPager2 pages by their distance from center, with position clamped to [-1, 1], so the
 * current page shows at 1.0, its neighbors at 0.9 and a page halfway off at 0.95.
 */
package com.cybetra.yami.ui.home.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class LoopTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        float scaleFactor = (position < 0) ? position + 1.f : 1.f - position;
        float scaleValue = scaleFactor * 0.1f + MIN_SCALE;

        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
    }
}
