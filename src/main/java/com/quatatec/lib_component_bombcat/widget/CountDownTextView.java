/*
 * A seconds countdown driven by a main-looper `Handler` whose callback is
 * `CountDownHandlerCallback`. `start` cancels any queued message, stores the seconds and queues
 * the first message, with what = 1, one second later. Detaching from the window drops whatever is
 * still queued.
 */
package com.quatatec.lib_component_bombcat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatatec.plus.statistic.callback5.CountdownListener;

/**
 * 按秒倒数的文字 (如换牌按钮): 每秒 currentTime 减一并告诉 changeProgressListener, 到 0 停止
 * (CountDownHandlerCallback 走每一秒)。
 */
public class CountDownTextView extends AppCompatTextView {
    public int currentTime;
    public CountdownListener changeProgressListener;
    private final Handler handler = new Handler(Looper.getMainLooper(), new CountDownHandlerCallback(this));

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(int seconds) {
        // Clearing first makes a second `start` replace the running countdown instead of adding a
        // second chain of messages.
        handler.removeCallbacksAndMessages(null);
        currentTime = seconds;
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, queued messages would keep firing after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }
}
