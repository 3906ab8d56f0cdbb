/*
 * Scales ViewPager pages by their distance from the centre: a page at position 0 is drawn at full
 * size, pages one or more page widths away are drawn at 80%, and pages in between are scaled
 * linearly and nudged slightly toward the centre.
 */
package com.cybetra.yami.ui.home.module.matching.cardviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * des         : 自定义的动画滑动类
 */

public class TransformerPageAnimation implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.0f;
    //缩放级别
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { //[-Infinity,-1)
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { //[-1,1]
            //处理左右两边在滚动移动式的放大缩小，并使其中间空出一个间隙
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // The factor falls linearly from 1 at position 0 to 0.8 at ±1; for example, position
            // 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
            page.setScaleX(scaleFactor);
            if (position > 0) {
                // Pages on the right move left by twice the factor, 1.8 px at position 0.5. At
                // exactly 0 neither branch runs, so the page keeps whatever translation it had
                // before.
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else { //(1,+Infinity]
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
