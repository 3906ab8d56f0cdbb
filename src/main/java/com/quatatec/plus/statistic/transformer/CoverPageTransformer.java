/*
 * ViewPager transformer for a cover-flow look: the focused page is full size, and its neighbours
 * shrink to minScale and slide toward the centre so they tuck behind it. position is first shifted
 * by paddingRatio so that a page centred in a padded pager reads as 0. Pages at or beyond ±1 are
 * pinned at minScale and a fixed offset, and pages in between interpolate both. paddingRatio and
 * pageWidth are worked out on the first call and cached in fields.
 */
package com.quatatec.plus.statistic.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CoverPageTransformer implements ViewPager.PageTransformer {

    private float centerOffset = 0;
    private float pageWidth = 0;
    private float paddingRatio = 0;
    private float maxScale = 1.0f;
    private float minScale = 0.85f;
    private ViewPager viewPager;

    private int pageMargin;

    public CoverPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {

        if (paddingRatio == 0) {
            float leftPadding = viewPager.getPaddingLeft();
            float rightPadding = viewPager.getPaddingRight();
            float pageWidth = viewPager.getMeasuredWidth();
            // Uses the pager's measured width, not the pageWidth field. For example, 60 px of
            // padding on each side of a 720 px pager gives 60 / 600 = 0.1.
            paddingRatio = leftPadding / (pageWidth - leftPadding - rightPadding);
        }

        position = position - paddingRatio;

        if (pageWidth == 0) {
            pageWidth = page.getWidth();
            float coverPageWidth = pageWidth * (2 - maxScale - minScale);
            // For example, a 600 px page with scales 1.0 and 0.85 gives 600 × 0.15 / 2 = 45 px.
            centerOffset = coverPageWidth / 2;
        }

        if (position <= -1f) {
            page.setTranslationX(centerOffset + pageMargin);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1f) {
            // Scale falls linearly from maxScale at 0 to minScale at ±1; at position 0.5 it is
            // 0.85 + 0.15 × 0.5 = 0.925.
            float scale = (maxScale - minScale) * Math.abs(1 - Math.abs(position));
            float translate = -centerOffset * position;
            if (position <= -0.5) {
                page.setTranslationX(translate + pageMargin * (Math.abs(Math.abs(position) - 0.5f) / 0.5f));
            } else if (position <= 0f) {
                page.setTranslationX(translate);
            } else if (position >= 0.5) {
                page.setTranslationX(translate - pageMargin * (Math.abs(Math.abs(position) - 0.5f) / 0.5f));
            } else {
                page.setTranslationX(translate);
            }
            page.setScaleX(minScale + scale);
            page.setScaleY(minScale + scale);
        } else {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setTranslationX(-centerOffset - pageMargin);
        }
    }
}
