/*
 * Builds the panel in code as a vertical column: a circular countdown first, then four white text
 * lines, namely the description line kept in descView, the tvWordHint line, the tvSelfBaoci line
 * and a last line whose click goes to GuessRolePlayClickListener. The countdown reports its ticks
 * and its end to listeners that are each handed this view. The main-thread handler routes its
 * messages to GuessRolePlayHandlerCallback, which also gets this view.
 */
package com.quatatec.lib_component_guess.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_guess.R;
import com.quatatec.plus.statistic.guess.GuessRoomView;

/**
 * 你说我猜描述中的面板: 本轮倒计时 (tvCurCountdown, 剩 5 秒变红), 题目说明, 提示 (tvWordHint: 描述者离开后的跳过倒数、
 * 别人报的词) 和自己报的词 (tvSelfBaoci); 消息由 GuessRolePlayHandlerCallback 处理; 离开按钮让 delegate 退出语音频道。
 */
public class GuessRolePlayView extends LinearLayout {
    public final int MSG_HIDE_DESC = 1;
    public final int MSG_SHOW_LEAVE_COUNT = 2;
    public final int MSG_HIDE_OTHER_BAOCI = 3;
    public final int MSG_HIDE_SELF_BAOCI = 4;

    public GuessRoomView delegate;
    /** 描述者离开后还剩几秒跳过 */
    public int leaveCount;

    private final TextView descView;
    /**
     * Built on the main looper, so the callback runs on the UI thread; whatever is still queued is
     * dropped in onDetachedFromWindow.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new GuessRolePlayHandlerCallback(this));

    public GuessRolePlayView(Context context) {
        this(context, null);
    }

    public GuessRolePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CircleCountDownView countdown = new CircleCountDownView(context);
        countdown.setId(R.id.tvCurCountdown);
        countdown.setTickListener(new GuessRolePlayCountdownListener(this));
        countdown.setEndCountDownListener(new GuessRolePlayCountdownEndListener(this));
        addView(countdown);
        descView = text(View.NO_ID);
        text(R.id.tvWordHint);
        text(R.id.tvSelfBaoci);
        text(View.NO_ID).setOnClickListener(new GuessRolePlayClickListener(this));
    }

    /**
     * Appends a white TextView with the given id; with View.NO_ID the line has no id, so only the
     * returned reference can reach it.
     */
    private TextView text(int id) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setTextColor(0xFFFFFFFF);
        addView(view);
        return view;
    }

    public void setDescVisible(boolean visible) {
        descView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every pending message and runnable, so none reaches the callback after the panel
        // has left the window.
        handler.removeCallbacksAndMessages(null);
    }
}
