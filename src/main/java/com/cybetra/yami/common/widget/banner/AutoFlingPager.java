/*
 * Extends ViewPager with timed auto-advance and a touch lock. startAutoFling posts one delayed
 * message, with what equal to scrollMode, to a ScrollHandler built on this pager, and
 * stopAutoFling removes it. Touches pause the cycle until the finger lifts. scrollToNext steps
 * forward through the adapter's looping position range.
 */
package com.cybetra.yami.common.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class AutoFlingPager extends ViewPager {


    /**
     * 自动切换
     */
    private boolean autoFling = true;

    /**
     * 自动切换时间间隔
     */
    private int flingInterval = 4000;


    /**
     * Created on the first startAutoFling and reused afterwards.
     */
    private Handler handler;
    private final int scrollMode = 0;


    /**
     * 锁定，不允许滑动
     */
    boolean slideDisabled = false;



    /**
     * 切换到下一页
     */
    final void scrollToNext() {
        // The adapter must be an AutoFlingPagerAdapter, or the cast throws.
        AutoFlingPagerAdapter adapter = (AutoFlingPagerAdapter) this.getAdapter();
        if (adapter.getRealCount() > 0) {
            // Since % binds before +, the step is 1 % realCount: with 3 items, position 5 goes to
            // 6, while with a single item the step is 0 and the page stays.
            this.setCurrentItem(this.getCurrentItem() + 1 % adapter.getRealCount());
        }
    }


    /**
     * 启动
     */
    public void startAutoFling() {
        if (autoFling) {//自动轮播
            // Removes any pending scroll first so repeated calls do not queue several.
            stopAutoFling();
            if (handler == null) {
                handler = new ScrollHandler(this);
            }
            Message message = handler.obtainMessage(scrollMode);
            handler.sendMessageDelayed(message, flingInterval);
        }
    }


    /**
     * 结束
     */
    public void stopAutoFling() {
        if (autoFling && null != handler) {
            handler.removeMessages(scrollMode);
        }
    }


    /**
     * 锁定时不拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (slideDisabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 锁定时消费触摸事件；抬起或取消时重新开始自动切换，否则暂停
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slideDisabled) {
            return true;
        }
        try {
            // Any touch other than lift or cancel pauses auto-advance; lifting restarts the full
            // interval.
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                startAutoFling();
            } else {
                stopAutoFling();
            }
        } catch (Exception e) {
        }

        try {
            // Exceptions from ViewPager's own handling are swallowed and reported as not handled.
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * getter/setter
     */


    public void setAutoFling(boolean autoFling) {
        this.autoFling = autoFling;
    }

    public void setAutoFlingTime(int time) {
        this.flingInterval = time;
    }


    public void setDuration(int duration) {
        try {
            // Swaps ViewPager's private mScroller by reflection so page changes animate over the
            // given duration; failures are only printed.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            //设置我们自定义的动画持续时间
            FixedSpeedScroller scroller = new FixedSpeedScroller(this.getContext());
            scroller.setDuration(duration);
            mScroller.set(this, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * true locks the pager: touches are consumed and not intercepted.
     */
    public void setISSlide(boolean isSlide) {
        this.slideDisabled = isSlide;
    }

    /**
     * constructor
     */
    public AutoFlingPager(Context context) {
        super(context);
    }

    public AutoFlingPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
