/*
 * A ViewPager whose canScrollHorizontally answers false for both directions. Any view that asks
 * whether it can scroll sideways, such as an enclosing pager deciding whether to take a drag,
 * treats it as fixed.
 */
package com.cybetra.yami.ui.home.module.matching.cardviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPagerNew extends ViewPager {

    public NoScrollViewPagerNew(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPagerNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
