/*
 * Page transformer that shrinks pages linearly from full size at the centre to 0.75 at one page
 * width away on either side. Pages further right than one page width are not touched.
 */
package com.quatatec.plus.statistic.transformer2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < 0) {
            // For position -0.4: 0.75 + 0.25 × (1 - 0.4) = 0.9.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 + position);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position == 0) {
            page.setScaleX(1);
            page.setScaleY(1);
        }
        else if (position <= 1) {

            // Mirrors the left-side formula. At position 1 the page is at the 0.75 minimum.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        }
    }
}
