/*
 * Shows a floating countdown badge for the Ferris wheel stage in a chat room and mirrors its state
 * to the room's top bar. The owner sets room id and type, the switch list, the show flag and a
 * FragmentManager, then calls setFerrisWheelBean with a stage status. A valid status shows the
 * badge, publishes a type-3 UpdateTopBean on "EVENT_ROOM_TOP", notifies the
 * FloatViewChangeListener and restarts the timer; any other status hides the badge and publishes
 * it as invisible. Bursting-disc messages from EventBus feed the same method while showFerrisWheel
 * is true, and a tap opens FerrisWheelHomeFragment. The view registers with EventBus when it is
 * built, so the owner must call unregister and cancelCountDown when done.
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

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel.FerrisWheelHomeFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageFerrisWheelsBurstingDiscBean;
import com.cybetra.yami.ui.live.model.FerrisWheelSwitchListBean;
import com.cybetra.yami.ui.live.model.UpdateTopBean;
import com.cybetra.yami.ui.live.model.UpdateTopFerrisWheelBean;
import com.cybetra.yami.ui.user.bean.StageStatusBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FerrisWheelFloatViewChatRoom extends RelativeLayout {
    private View rootView;
    @BindView(R.id.rl_float_ferris)
    RelativeLayout mRlFloatFerris;
    @BindView(R.id.tv_countDown)
    TextView mTvCountDown;
    /**
     * Only one timer runs at a time: startCountDown cancels the old one before replacing it, and
     * cancelCountDown clears the field.
     */
    private CountDownTimer countDownTimer;
    /**
     * Held softly so the view does not keep the FragmentManager alive; if the reference is
     * cleared, openHome does nothing.
     */
    private SoftReference<FragmentManager> fragmentManagerRef;
    private String roomId;
    /**
     * Defaults to 1 until setRoomInfo runs; openHome passes it on as text, such as "1".
     */
    private int roomType = 1;
    /**
     * Gates updateFerrisWheelChange: bus messages are ignored while this is false, so
     * setShowFerrisWheel(true) is needed before bus-driven updates take effect.
     */
    private boolean showFerrisWheel = false;
    private ArrayList<FerrisWheelSwitchListBean> switchList;
    /**
     * A single instance of each is reused: setFerrisWheelBean and hideView change the ferris-wheel
     * bean in place and post the same topBean object each time.
     */
    private UpdateTopFerrisWheelBean topFerrisWheelBean;
    private UpdateTopBean topBean;
    private FloatViewChangeListener changeListener;

    public FerrisWheelFloatViewChatRoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ferris_wheel_float_view_chat_room, this);
        ButterKnife.bind(this, rootView);
        // This registration lets updateFerrisWheelChange receive bursting-disc messages, and it
        // lasts until unregister is called.
        EventBus.getDefault().register(this);
        initClickListener();
        topFerrisWheelBean = new UpdateTopFerrisWheelBean();
        topBean = new UpdateTopBean();
        // The ferris-wheel bean is attached once here with type 3, so later calls only need to
        // change its fields before posting.
        topBean.setType(3);
        topBean.setUpdateTopFerrisWheelBean(topFerrisWheelBean);
    }

    private void initClickListener() {
        mRlFloatFerris.setOnClickListener(view -> {
            // Returns early when ClickUtils.isFastClick reports a fast repeat, so rapid taps do
            // not call openHome again.
            if (ClickUtils.isFastClick()) {
                return;
            }
            this.openHome();

        });
    }

    public void setFerrisWheelFloatViewChangeListener(FloatViewChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface FloatViewChangeListener{
        void onChanged();
    }

    /**
     * Both the show path and the hide path publish the top-bar state through this single post.
     */
    private void setUpdateTopBean(UpdateTopBean topBean) {
        EventBusHelper.post("EVENT_ROOM_TOP", topBean);
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Marks the shared bean invisible (0), republishes it and notifies the listener; the countdown
     * is not stopped here.
     */
    public void hideView() {
        mRlFloatFerris.setVisibility(GONE);
        topFerrisWheelBean.setVivble(0);
        this.setUpdateTopBean(topBean);
        if (changeListener != null){
            changeListener.onChanged();
        }
    }
    public void sendCloseFlowerEvent() {
        EventBusHelper.post("EVENT_CLOSE_FLOWER", "true");
    }
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing when no FragmentManager was set or the soft reference was cleared.
     */
    public void openHome() {
        if (fragmentManagerRef != null && fragmentManagerRef.get() != null) {
            FerrisWheelHomeFragment.Companion.show(roomId, roomType + "", fragmentManagerRef.get(),switchList, "0");
        }
    }

    /**
     * The badge is shown only when stageStatus is non-empty and not "0" and expireTime parses to a
     * positive number. Room fields are copied into the shared bean at this point, so setRoomInfo,
     * setSwitchList and setShowFerrisWheel must run first. For example, status "1" with expireTime
     * "30" publishes visible 1 and starts a 31000 ms timer, while expireTime "0" or a null bean
     * hides the badge.
     */
    public void setFerrisWheelBean(StageStatusBean stageStatusBean) {
        try {
            if (stageStatusBean != null && !TextUtils.isEmpty(stageStatusBean.stageStatus) && !stageStatusBean.stageStatus.equals("0") && !TextUtils.isEmpty(stageStatusBean.expireTime) && Long.parseLong(stageStatusBean.expireTime) > 0){
                mRlFloatFerris.setVisibility(VISIBLE);
                topFerrisWheelBean.setVivble(1);
                topFerrisWheelBean.setmRoomId(roomId);
                topFerrisWheelBean.setSwitchList(switchList);
                topFerrisWheelBean.setShowFerrisWheel(showFerrisWheel);
                topFerrisWheelBean.setmRoomType(roomType);
                topFerrisWheelBean.setStageStatusBean(stageStatusBean);
                this.setUpdateTopBean(topBean);
                if (changeListener != null){
                    changeListener.onChanged();
                }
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

    /**
     * Receives bursting-disc messages posted with this tag and runs their embedded room status
     * through the same show/hide logic.
     */
    @Subscriber(tag = "EVENT_MESSAGE_FEIRRESWHEEL_BURSTING")
    public void updateFerrisWheelChange(MessageFerrisWheelsBurstingDiscBean messageFerrisWheelsBurstingDiscBean) {
        if (showFerrisWheel && messageFerrisWheelsBurstingDiscBean != null) {
            setFerrisWheelBean(messageFerrisWheelsBurstingDiscBean.getRoomStatusVO());
        }
    }

    // expireTime is in seconds; one extra second so the final tick is shown
    private void startCountDown(Long expireTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer is given this view, the total duration in milliseconds and a 1000 ms tick; for
        // example, expireTime 30 gives 31000 ms.
        countDownTimer = new EmojiTouchListener(this, (expireTime + 1) * 1000, 1000).start();
    }


}
