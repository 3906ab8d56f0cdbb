/*
 * Holds one countdown shown in a TextView and owns the CountDownHandler that ticks it. start()
 * sets prefix, suffix and time format from the countdown type, then restarts the ticking. stop()
 * clears every queued message, and release() drops the view and callback before stopping.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.os.Looper;
import android.widget.TextView;

public class PkCountDown {
    /**
     * 显示控件
     */
    TextView textView;
    /**
     * 获取消息回调
     */
    Callback2 callback;
    /**
     * 剩余秒数
     */
    int remainingSeconds; // 剩余秒数
    /**
     * Bound to the main looper, so every tick updates the TextView on the UI thread.
     */
    CountDownHandler handler = new CountDownHandler(this, Looper.getMainLooper());
    /**
     * 倒计时提示前缀
     */
    String prefix = "";
    /**
     * 后缀
     */
    String suffix = "";
    /**
     * 时间格式
     */
    String timeFormat; // 时间格式

    public interface Callback2 {
        /**
         * pk超时
         */
        void onPkTimeout(int pkState);

        /**
         * 超时重置
         */
        void onInviteTimeout();
    }

    public PkCountDown(TextView textView, Callback2 callback) {
        this.textView = textView;
        this.callback = callback;
    }

    public void release() {
        callback = null;
        textView = null;
        stop();
    }

    /**
     * 开始计时
     * <p>
     *
     * @param seconds       剩余秒数
     * @param countDownType 3:邀请 1：pk 2:惩罚
     */
    public void start(int seconds, int countDownType) {
        this.remainingSeconds = seconds;

        if (countDownType == 1) {
            this.prefix = "PK中";
            this.suffix = "";
            this.timeFormat = "mm:ss";
        } else if (countDownType == 2) {
            this.prefix = "PK惩罚";
            this.suffix = "";
            this.timeFormat = "mm:ss";

        } else if (countDownType == 3) {
            this.prefix = "邀请中...";
            this.suffix = "s";
            this.timeFormat = "ss";
        }
        // Both message kinds are cleared first, so a restart cancels a pending tick or timeout
        // from the previous countdown. An unknown type keeps the previous prefix, suffix and
        // format.
        handler.removeMessages(2);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 停止
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
