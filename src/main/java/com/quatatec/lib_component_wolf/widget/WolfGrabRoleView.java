/*
 * Builds its content in code rather than from a layout: a countdown label on top and a row of four
 * role images that reuse the ivYinfu ids. Each image has its own listener class, which holds this
 * view. The public fields are the state those listeners and CountdownHandlerCallback can read and
 * change. Package-private static helpers set and animate the label of a given view.
 */
package com.quatatec.lib_component_wolf.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_common.vo.WolfRoleConfigBean;
import com.quatatec.lib_component_wolf.R;
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 狼人杀抢身份: 四个可买的身份 (ivYinfu1..4, 点了按 configBean 里对应的价格和身份交给 delegate 确认),
 * 开局前倒数 3 秒 (CountdownHandlerCallback 走每一秒), 倒数完调 startListener。
 */
public class WolfGrabRoleView extends LinearLayout {
    public WolfRoomView delegate;
    /** 可买的身份, 下标 0..3 对应 ivYinfu1..4 */
    public List<WolfRoleConfigBean> configBean;
    /** 已买到的身份, -1 为没有 */
    public int buyedRoldId = -1;
    /** 正在买的身份 (1..4) */
    public int myRoleId = -1;
    public int value = 3;
    public Function0<Unit> startListener;

    private final TextView countdownView;
    /**
     * Bound to the main looper, so every countdown message is handled on the UI thread, where the
     * label can be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new CountdownHandlerCallback(this));

    public WolfGrabRoleView(Context context) {
        this(context, null);
    }

    public WolfGrabRoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        countdownView = new TextView(context);
        countdownView.setTextColor(0xFFFFFFFF);
        countdownView.setTextSize(24);
        addView(countdownView);
        LinearLayout roles = new LinearLayout(context);
        addView(roles);
        int[] ids = {R.id.ivYinfu1, R.id.ivYinfu2, R.id.ivYinfu3, R.id.ivYinfu4};
        View.OnClickListener[] listeners = {new WolfRoleOneClickListener(this), new WolfRoleTwoClickListener(this),
                new WolfRoleThreeClickListener(this), new BuyRoleFourClickListener(this)};
        // 48 dp in pixels: at density 2.0, each role image is 96 by 96 px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ids.length; i++) {
            ImageView role = new ImageView(context);
            role.setId(ids[i]);
            role.setImageResource(R.mipmap.app_logo_common);
            role.setOnClickListener(listeners[i]);
            roles.addView(role, size, size);
        }
    }

    /** 从 value 秒开始倒数 */
    public void startCountdown() {
        // Dropping pending messages first makes a second call restart the countdown instead of
        // running two at once.
        handler.removeCallbacksAndMessages(null);
        // The message's what is value + 1, which is 4 for the default 3.
        handler.sendEmptyMessage(value + 1);
    }

    static void updateCountdownText(WolfGrabRoleView view, int value) {
        // Zero or below shows a blank label.
        view.countdownView.setText(value > 0 ? String.valueOf(value) : "");
    }

    static void playCountdownTick(WolfGrabRoleView view, int value) {
        view.countdownView.setScaleX(1.5f);
        view.countdownView.setScaleY(1.5f);
        // Each tick pops the label to 1.5 times its size and shrinks it back over 300 ms.
        view.countdownView.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the handler on detach stops a running countdown from touching a removed view.
        handler.removeCallbacksAndMessages(null);
    }
}
