/*
 * Shows a floating Ferris wheel countdown badge for a room and opens FerrisWheelHomeFragment when
 * it is tapped. The owner sets room info, the switch list and a FragmentManager, then calls
 * setFerrisWheelBean. A valid stage status shows the badge and restarts the timer, and anything
 * else hides it. Unlike the chat-room variant, it publishes no top-bar event and has no change
 * listener. It registers with EventBus when it is built, so the owner must call unregister and
 * cancelCountDown when the view goes away.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel.FerrisWheelHomeFragment;
import com.cybetra.yami.ui.live.model.FerrisWheelSwitchListBean;
import com.cybetra.yami.ui.user.bean.StageStatusBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class FerrisWheelFloatViewNew extends RelativeLayout {
    private View rootView;
    @BindView(R.id.rl_float_ferris)
    RelativeLayout mRlFloatFerris;
    @BindView(R.id.tv_countDown)
    TextView mTvCountDown;
    private CountDownTimer countDownTimer;
    /**
     * Held softly so the view does not keep the FragmentManager alive; once the reference is
     * cleared, taps do nothing.
     */
    private SoftReference<FragmentManager> fragmentManagerRef;
    private String roomId;
    private int roomType = 1;
    private boolean showFerrisWheel = false;
    private ArrayList<FerrisWheelSwitchListBean> switchList;

    public FerrisWheelFloatViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ferris_wheel_float_view, this);
        ButterKnife.bind(this, rootView);
        // Registration lasts until unregister is called, so the owner must call it to release this
        // view from the bus.
        EventBus.getDefault().register(this);
        initClickListener();
    }

    private void initClickListener() {
        mRlFloatFerris.setOnClickListener(view -> {
            // Ignores a tap when ClickUtils.isFastClick reports a fast repeat.
            if (ClickUtils.isFastClick()) {
                return;
            }
            this.openHome();

        });
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only hides the badge and leaves the countdown running, so cancelCountDown is also needed to
     * stop the ticks.
     */
    public void hideView() {
        mRlFloatFerris.setVisibility(GONE);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void openHome() {
        if (fragmentManagerRef != null && fragmentManagerRef.get() != null) {
            FerrisWheelHomeFragment.Companion.show(roomId, roomType + "", fragmentManagerRef.get(),switchList, "0");
        }
    }

    /**
     * Shows the badge only for a non-empty stageStatus other than "0" whose expireTime parses to a
     * positive number. For example, status "2" with expireTime "45" starts a 46000 ms timer, while
     * status "0", an empty expireTime or a null bean hides the badge.
     */
    public void setFerrisWheelBean(StageStatusBean stageStatusBean) {
        try {
            if (stageStatusBean != null && !TextUtils.isEmpty(stageStatusBean.stageStatus) && !stageStatusBean.stageStatus.equals("0") && !TextUtils.isEmpty(stageStatusBean.expireTime) && Long.parseLong(stageStatusBean.expireTime) > 0){
                mRlFloatFerris.setVisibility(VISIBLE);
                startCountDown(Long.parseLong(stageStatusBean.expireTime));
            }else {
                hideView();
            }
        }catch (Exception e){
            hideView();
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        fragmentManagerRef = new SoftReference<FragmentManager>(fragmentManager);
    }

    public void setRoomInfo(String roomId, int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
    }

    public void setShowFerrisWheel(boolean showFerrisWheel) {
        this.showFerrisWheel = showFerrisWheel;
    }

    public void setSwitchList(ArrayList<FerrisWheelSwitchListBean> switchList) {
        this.switchList = switchList;
    }

    // expireTime is in seconds; one extra second so the final tick is shown
    private void startCountDown(long expireTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer gets this view, the total in milliseconds and a 1000 ms interval; start()
        // returns the same timer, so the field holds the running instance.
        countDownTimer = new SvgaParseCallback(this, (expireTime + 1) * 1000, 1000).start();
    }


}
