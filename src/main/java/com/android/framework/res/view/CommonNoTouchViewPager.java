/*
 * ViewPager that ignores user touches while touchEnabled is false, its initial value, so pages
 * change only from code; once it is true, both handlers defer to ViewPager.
 */
package com.android.framework.res.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @descriptrion 禁止touch事件
 */
public class CommonNoTouchViewPager extends ViewPager {
    private Context context;
    private boolean touchEnabled = false;

    public CommonNoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        // Not intercepting lets the views inside a page still receive their touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            return super.onTouchEvent(event);
        }
        // Returning false leaves the event unconsumed, so swipes do not scroll the pager.
        return false;
    }

    public CommonNoTouchViewPager(Context context) {
        super(context);
        this.context = context;
    }
}
