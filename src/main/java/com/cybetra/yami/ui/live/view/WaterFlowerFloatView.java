/*
 * Shows a floating countdown button that opens WaterFlowerGameFragment for the current room. Its
 * state arrives in two ways: setFlowerSwitchBean with the room's switch bean, and the
 * RECEIVE_FLOWER_CHANGE_MESSAGE event on the default EventBus. Both check permission, work out the
 * seconds remaining from a start time and a configured length, restart the countdown, and post one
 * shared UpdateTopBean under EVENT_ROOM_TOP with a visible flag of 1 or 0. The view registers on
 * the bus in its constructor, so the host must call unregisterEvents and cancelTimers when done. A
 * tap does nothing until setFragmentManager has been called.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.JsonUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.FlowerChangeMQMessage;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.chatroom.view.fragment.WaterFlowerGameFragment;
import com.cybetra.yami.ui.live.model.UpdateTopBean;
import com.cybetra.yami.ui.live.model.UpdateTopWaterFlowerBean;
import com.cybetra.yami.ui.live.model.WaterFlower;
import com.cybetra.yami.ui.live.utils.AnimatorUtils;
import com.cybetra.yami.ui.live.widget.pk.PkManager;

import java.lang.ref.SoftReference;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 替换水晶球相值 + 倒计时的浮动按钮
 */
public class WaterFlowerFloatView extends RelativeLayout {

    @BindView(R.id.rl_float_flower)
    RelativeLayout mRlFloatFlower;
    @BindView(R.id.tv_countDown)
    TextView mTvCountDown;
    @BindView(R.id.iv_close_flower)
    ImageView mIvCloseFlower;

    private CountDownTimer countDownTimer;
    private View rootView;
    /**
     * A soft reference, so the view does not keep the manager strongly reachable. showGameDialog
     * returns early once it has been cleared.
     */
    private SoftReference<FragmentManager> fragmentManagerRef;
    //房间Id
    private String roomId;
    //开关权限
    private int flowerPermission;
    /**
     * With no room name set, 1 labels the dialog 直播间 (live room) and any other value labels it 聊天室
     * (chat room).
     */
    private int roomType = 1;
    //动画
    ObjectAnimator slideAnimator;
    private ObjectAnimator pulseAnimator;
    //更新置顶
    private UpdateTopBean updateTopBean;
    /**
     * One instance, attached to updateTopBean in the constructor and changed in place before each
     * post, so every EVENT_ROOM_TOP post carries the same object.
     */
    private UpdateTopWaterFlowerBean updateTopWaterFlowerBean;
    private String roomName;
    private Context context;
    /**
     * The last payload from the change event. setFlowerSwitchBean clears it, and pushFlowerState
     * forwards it.
     */
    private Object changeBean;

    public WaterFlowerFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_water_flower_float_view, this);
        // Binding must come before initAnimators and initClickListeners, which read the bound
        // views.
        ButterKnife.bind(this, rootView);

        EventBus.getDefault().register(this);
        initAnimators();
        initClickListeners();
        //更新置顶
        updateTopBean = new UpdateTopBean();
        updateTopBean.setType(4);
        updateTopWaterFlowerBean = new UpdateTopWaterFlowerBean();
        updateTopBean.setUpdateTopWaterFlowerBean(updateTopWaterFlowerBean);
    }

    private void initAnimators() {
        slideAnimator = AnimatorUtils.createSlideAnimator(mRlFloatFlower);
        pulseAnimator = AnimatorUtils.createPulseAnimator(mRlFloatFlower);
    }

    private void initClickListeners() {
        // 打开对话框
        mRlFloatFlower.setOnClickListener(v -> {
            // Rapid repeated taps are ignored.
            if (ClickUtils.isFastClick()) return;
            showGameDialog(null);
        });
        // 删除按钮
        mIvCloseFlower.setOnClickListener(v -> {
            // Closing cancels the countdown but keeps the timer object. It then hides the button
            // and posts visible 0. Unlike hideFloatFlower, it leaves PkManager's hidden flag as it
            // is.
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
            mRlFloatFlower.setVisibility(GONE);
            updateTopWaterFlowerBean.setVivble(0);
            setUpdateTopBean(updateTopBean);
        });
    }

    /**
     * Posts the state as visible (1) with the current room and permission, and shows the float
     * button.
     */
    private void pushFlowerState() {
        mRlFloatFlower.setVisibility(VISIBLE);
        //更新置顶
        if (updateTopWaterFlowerBean != null){
            updateTopWaterFlowerBean.setVivble(1);
            updateTopWaterFlowerBean.setmRoomId(roomId);
            updateTopWaterFlowerBean.setmRoomType(roomType);
            updateTopWaterFlowerBean.setmIsShowFlower(flowerPermission);
            updateTopWaterFlowerBean.setChangeBean(changeBean);
            setUpdateTopBean(updateTopBean);
        }
    }

    private void setUpdateTopBean(UpdateTopBean mUpdateTopBean) {
        //更新置顶
        EventBusHelper.post("EVENT_ROOM_TOP", mUpdateTopBean);
    }

    /**
     * Hides the button, posts visible 0, and marks the flower hidden in PkManager.
     */
    public void hideFloatFlower() {
        mRlFloatFlower.setVisibility(GONE);
        updateTopWaterFlowerBean.setVivble(0);
        setUpdateTopBean(updateTopBean);
        PkManager.getInstance().setFlowerHidden(true);
    }

    public void sendCloseFlower() {
        EventBusHelper.post("EVENT_CLOSE_FLOWER", "true");
    }

    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the inner button's visibility constant, or GONE if the field is not bound.
     */
    public int getmIsShowFlower() {
        if (mRlFloatFlower!=null){
            return mRlFloatFlower.getVisibility();
        }else {
            return GONE;
        }
    }

    /**
     * The bean must not be null. With permission 1 and isChange 1, the button is shown and its
     * state posted, and the countdown runs from changeTimeConfig minus the seconds
     * DateUtils.secondsBetween reports between now and changeTime. For example, if
     * changeTimeConfig is 300 and 120 seconds are reported, the countdown starts at 180. Every
     * other case hides the button and posts visible 0.
     */
    public void setFlowerSwitchBean(WaterFlower flowerSwitchBean) {
        // Cleared so a payload from an earlier change event is not posted with this new switch
        // state.
        this.changeBean = null;
        updateTopWaterFlowerBean.setWaterFlower(flowerSwitchBean);
        this.flowerPermission = flowerSwitchBean.isPermission;
        if (flowerPermission == 1) {
            PkManager.getInstance().setFlowerHidden(false);
            if (flowerSwitchBean.isChange == 1) {
              pushFlowerState();
              long seconds = DateUtils.secondsBetween(System.currentTimeMillis(),flowerSwitchBean.changeTime);
              int time = flowerSwitchBean.changeTimeConfig -(int) seconds;
              startCountDown(time);

              mTvCountDown.setText(DateUtils.formatSeconds(time));
            } else {
              mRlFloatFlower.setVisibility(GONE);
              updateTopWaterFlowerBean.setVivble(0);
              setUpdateTopBean(updateTopBean);
            }
        } else {
            PkManager.getInstance().setFlowerHidden(true);
            mRlFloatFlower.setVisibility(GONE);
            updateTopWaterFlowerBean.setVivble(0);
            setUpdateTopBean(updateTopBean);
        }

    }

    public void setFragmentManager(FragmentManager manager) {
        fragmentManagerRef = new SoftReference<>(manager);
    }

    /**
     * Mode 12 pins the view bottom-right, 150dp up from the bottom and 6dp from the right. Any
     * other mode pins it to the top with a 110dp top margin. The height argument is not read. The
     * cast requires RelativeLayout layout params.
     */
    public void setLinkMicMode(int mode, int height) {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (mode == 12) {
            // The previous mode's rules are removed first, because they would otherwise stay on
            // the params alongside the new ones.
            layoutParams.removeRule(ALIGN_PARENT_TOP);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
            layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
            layoutParams.bottomMargin = DensityUtils.dp2px(150);
            layoutParams.rightMargin = DensityUtils.dp2px(6);
        } else {
            layoutParams.removeRule(ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(ALIGN_PARENT_RIGHT);
            layoutParams.addRule(ALIGN_PARENT_TOP, TRUE);
            layoutParams.topMargin = DensityUtils.dp2px(110);
            layoutParams.rightMargin = 0;
        }
        setLayoutParams(layoutParams);
    }

    public void setRoomInfo(String nickname, String roomId, int roomType) {
        this.roomName = nickname;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    /**
     * 开关推送
     */
    @Subscriber(tag = "RECEIVE_FLOWER_CHANGE_MESSAGE")
    public void updateFlowerChange(Object changeBean) {
        // The payload is cast to FlowerChangeMQMessage.ContentBean only when permission is 1; any
        // other type there throws ClassCastException.
        this.changeBean = changeBean;
        if (flowerPermission == 1) {
            FlowerChangeMQMessage.ContentBean contentBean = (FlowerChangeMQMessage.ContentBean) changeBean;
            // Pulses the button to draw attention to the new countdown.
            pulseAnimator.start();
            pushFlowerState();
            long seconds = DateUtils.secondsBetween(System.currentTimeMillis(),contentBean.getFlowerTime());
            // Works like setFlowerSwitchBean. For example, getFlowerSecond 60 with 15 seconds
            // reported since getFlowerTime gives a countdown of 45.
            int time = contentBean.getFlowerSecond() -(int) seconds;
            startCountDown(time);
            mTvCountDown.setText(DateUtils.formatSeconds(time));
        } else {
            mRlFloatFlower.setVisibility(GONE);
            updateTopWaterFlowerBean.setVivble(0);
            setUpdateTopBean(updateTopBean);
        }

    }


    /**
     * Stops the timer and both animators. The timer is also set to null so a later startCountDown
     * does not cancel it again. This leaves the EventBus registration in place.
     */
    public void cancelTimers() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
    }

    private void startCountDown (int time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // time is in seconds, converted to milliseconds in int arithmetic, with a tick every
        // second. Any running timer is cancelled first so two never tick at once.
        countDownTimer = new FlowerCountDownTimer(this,time * 1000, 1000L).start();
    }

    public void showGameDialog(RoomMoreBean roomMoreBean) {
        if (fragmentManagerRef == null || fragmentManagerRef.get() == null) return;
        // Uses roomName when it is set and falls back to a label chosen by roomType. The dialog is
        // shown with an empty tag.
        String name = roomType == 1 ? "直播间" : "聊天室";
        if (!TextUtils.isEmpty(roomName)) {
            name = roomName;
        }
        String roomString = JsonUtils.toJson(roomMoreBean);
        WaterFlowerGameFragment.newInstance(roomId, name, roomType).show(fragmentManagerRef.get(), "");
    }
}
