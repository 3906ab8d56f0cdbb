/*
 * Suppresses bursts of clicks: isThrottled keeps two timestamps and, when a click lands within
 * three seconds of the window start, sets blocked until a delayed message on the main looper,
 * handled by ThrottleHandler, clears it.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 快速连续点击抑制处理工具;
 * 将连续快速点击规定时长内的点击抑制在一次。
 */
public class ClickThrottle {

    /**
     * 限定的时间内;
     */
    private static final long TIME_FRAME = 3 * 1000;

    Handler handler;
    /**
     * 上一次在窗口内的点击时间
     */
    private long lastClickTime;
    /**
     * 窗口开始的时间
     */
    private long windowStart;
    /**
     * 当前窗口是否已经阻止了快速点击
     */
    boolean blocked;

    public ClickThrottle() {
        handler = new ThrottleHandler(this, Looper.getMainLooper());
    }

    /**
     * 是否被阻止了快速点击;
     * 该方法会自动维护点击时窗口的时间状态，每次调用请确保你在点击事件里。
     */
    public boolean isThrottled() {
        if (blocked) {
            return true;// 窗口阻止时不处理点击
        }
        long now = System.currentTimeMillis();//获取当前时间
        if (windowStart == 0) {//首次点击，初始化当前时间
            windowStart = now;
            return blocked;
        }
        if (lastClickTime == 0) {//初始化上一次点击的时间
            lastClickTime = now;
            return blocked;
        }
        // Example: clicks at T, T+500 and T+1000 ms; the first two only record times, the third
        // sees 1000 < 3000, blocks and posts the unblock for 1000 ms later.
        if (now - windowStart < TIME_FRAME) {//在时间窗口内则阻止点击
            handler.sendEmptyMessageDelayed(1, now - windowStart);//经过 now - windowStart 毫秒后解除阻止
            blocked = true;
        }
        //向后移动窗口
        windowStart = lastClickTime;
        lastClickTime = now;
        return blocked;
    }

}
