/*
 * Page transformer that shrinks and turns pages about their vertical centre line as they move away
 * from the middle. It also pulls them 19% of their width back toward the centre. Pages to the left
 * or at the centre turn one way and pages on the right turn the other. Pages further right than
 * one page width are left unchanged.
 */
package com.quatatec.plus.statistic.transformer2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotatePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_ROTATION = 30f;


    @Override
    public void transformPage(View page, float position) {
        // At position ±0.5 the scale is 0.5 + 0.5 × 0.5 = 0.75 and the rotation is 15 degrees. The
        // centre page gets 1.0 and 0 degrees.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        float rotation = MAX_ROTATION * Math.abs(position);
        if (position <= 0f) {
            // With a width of 1000 px at position -1, the page moves 190 px right, toward the
            // centre.
            page.setTranslationX(page.getWidth() * -position * 0.19f);
            page.setPivotY(page.getHeight() * 0.5f);
            page.setPivotX(page.getWidth() * 0.5f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(rotation);
        } else if (position <= 1f) {
            page.setTranslationX(page.getWidth() * -position * 0.19f);
            page.setPivotY(page.getHeight() * 0.5f);
            page.setPivotX(page.getWidth() * 0.5f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotation);
        }
    }
}
