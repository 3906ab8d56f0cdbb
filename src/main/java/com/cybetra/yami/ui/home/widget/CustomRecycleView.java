/*
 * Keeps the ancestors of a RecyclerView free to intercept its touches, up to the nearest
 * ViewPager. On every dispatched event it walks the parent chain, clears the disallow-intercept
 * request on each parent below that ViewPager, and then dispatches normally.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class CustomRecycleView extends RecyclerView {

    public CustomRecycleView(@NonNull Context context) {
        super(context);
    }

    public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //向上直到ViewPager，允许父布局拦截触摸事件
        ViewParent parent = this;
        // The walk stops at the first ViewPager, which is not itself called, or at the top of the
        // chain, where getParent returns null.
        while (true) {
            parent = parent.getParent();
            if (parent == null || parent instanceof ViewPager) {
                break;
            } else {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
