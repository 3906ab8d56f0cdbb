package com.cybetra.yami.ui.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.quatatec.plus.statistic.listener.IntCallback;

/**
 * The banners' pager. When a finger lifts, the callback gets the current page, so the banner can
 * restart its auto-scroll timer from that page's keep time.
 */
public class BannerPager extends ViewPager {

    public BannerPager(Context context) {
        super(context);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setOnTouchListener(IntCallback callback) {
        setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                callback.onSelected(getCurrentItem());
            }
            return false;
        });
    }
}
