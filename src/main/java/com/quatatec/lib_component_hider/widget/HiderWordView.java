/*
 * Holds a single TextView button in a centred LinearLayout, with SpeakSelfClickListener on its
 * clicks. A main-thread Handler passes timed messages to SpeakCountdownCallback, and currentTime
 * and speakSelf are public for that to use. skip ends the local turn, and detaching drops every
 * pending message.
 */
package com.quatatec.lib_component_hider.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_hider.R;

/**
 * 谁是卧底发言中的面板: 轮到自己时“说完了(n s)”按钮 (tvSpeakBtn) 按秒倒数 (SpeakCountdownCallback),
 * 点了或到 0 就结束自己的发言并告诉 speakFinishListener。
 */
public class HiderWordView extends LinearLayout {
    public HiderEventListener speakFinishListener;
    public int currentTime;
    /** 是否轮到自己发言 */
    public boolean speakSelf;
    private final Handler handler = new Handler(Looper.getMainLooper(), new SpeakCountdownCallback(this));

    public HiderWordView(Context context) {
        this(context, null);
    }

    public HiderWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextView speakButton = new TextView(context);
        // Giving the button a fixed id lets code that holds only this view find it with
        // findViewById.
        speakButton.setId(R.id.tvSpeakBtn);
        speakButton.setOnClickListener(new SpeakSelfClickListener(this));
        addView(speakButton);
    }

    public void skip() {
        // Cancelling first keeps a queued countdown message from arriving after the turn has
        // ended. With no listener set, the turn still ends but nobody is told.
        handler.removeCallbacksAndMessages(null);
        speakSelf = false;
        if (speakFinishListener != null) {
            speakFinishListener.onEvent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
