/*
 * Floating entry for a room's ferris wheel that shows a countdown and mirrors its visibility to
 * the room's top bar. The constructor inflates the layout, registers with EventBus and builds one
 * UpdateTopBean of type 3 that wraps a reusable UpdateTopFerrisWheelBean. setFerrisWheelBean is
 * called directly or from the bursting-disc event. It either hides the float, or shows it, copies
 * room data into the shared bean, posts it under "EVENT_ROOM_TOP", notifies the listener and
 * restarts the countdown. Room info, switch list and flag must be set before that call, because
 * they are copied at that moment.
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

public class FerrisWheelFloatView extends RelativeLayout {
  private String roomId;
  private int roomType = 1;
  private View contentView;
  /**
   * A soft reference lets the fragment manager be reclaimed under memory pressure. Once it is
   * cleared, taps open nothing.
   */
  private SoftReference<FragmentManager> fragmentManagerRef;
  private boolean showFerrisWheel = false;
  private FerrisWheelChangeListener changeListener;
  @BindView(R.id.rl_float_ferris)
  RelativeLayout mRlFloatFerris;
  @BindView(R.id.tv_countDown)
  TextView mTvCountDown;
  private CountDownTimer countDownTimer;
  private ArrayList<FerrisWheelSwitchListBean> switchList;
  private UpdateTopFerrisWheelBean topFerrisWheelBean;
  private UpdateTopBean topBean;

  public FerrisWheelFloatView(Context context, AttributeSet attrs) {
    super(context, attrs);
    contentView = LayoutInflater.from(getContext())
        .inflate(R.layout.layout_ferris_wheel_float_view, this);
    ButterKnife.bind(this, contentView);
    // This registration needs a matching unregisterEvents call, or the bus keeps holding this
    // view.
    EventBus.getDefault().register(this);
    initClick();
    topFerrisWheelBean = new UpdateTopFerrisWheelBean();
    topBean = new UpdateTopBean();
    // The same bean pair is posted every time, so each post carries the latest field values.
    topBean.setType(3);
    topBean.setUpdateTopFerrisWheelBean(topFerrisWheelBean);

  }

  private void initClick() {
    mRlFloatFerris.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps that ClickUtils reports as too quick are ignored.
        if (ClickUtils.isFastClick()) {
          return;
        }
        openFerrisWheel();
      }
    });
  }

  private void setUpdateTopBean(UpdateTopBean topBean) {
    EventBusHelper.post("EVENT_ROOM_TOP", topBean);
  }

  public void cancelCountDown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  public void hideFloat() {
    mRlFloatFerris.setVisibility(GONE);
    // The shared bean is set to 0 and posted again, so receivers of "EVENT_ROOM_TOP" see the
    // hidden state.
    topFerrisWheelBean.setVivble(0);
    setUpdateTopBean(topBean);

    if (changeListener != null) {
      changeListener.onStateChanged();
    }
  }

  public void sendCloseFlower() {
    EventBusHelper.post("EVENT_CLOSE_FLOWER","true");
  }


  public void unregisterEvents() {
    EventBus.getDefault().unregister(this);
  }

  public void openFerrisWheel() {
    if (fragmentManagerRef != null && fragmentManagerRef.get() != null) {
      FerrisWheelHomeFragment.Companion
          .show(roomId, roomType + "", fragmentManagerRef.get(), switchList,"0");
    }
  }

  public int getViewVisibility() {
    return mRlFloatFerris.getVisibility();
  }

  public void setFerrisWheelBean(StageStatusBean stageStatusBean) {
    try {
      // The float is hidden for a null bean, an empty or "0" stageStatus, an empty expireTime, or
      // one that parses to zero or less. For example, "-5" hides it and "30" shows it.
      if (stageStatusBean == null || TextUtils.isEmpty(stageStatusBean.stageStatus)
          || stageStatusBean.stageStatus.equals("0") || TextUtils
          .isEmpty(stageStatusBean.expireTime) || Long
          .parseLong(stageStatusBean.expireTime) <= 0) {

        hideFloat();
      } else {
        mRlFloatFerris.setVisibility(VISIBLE);

        topFerrisWheelBean.setVivble(1);
        topFerrisWheelBean.setmRoomId(roomId);
        topFerrisWheelBean.setSwitchList(switchList);
        topFerrisWheelBean.setShowFerrisWheel(showFerrisWheel);
        topFerrisWheelBean.setmRoomType(roomType);
        topFerrisWheelBean.setStageStatusBean(stageStatusBean);

        setUpdateTopBean(topBean);

        if (changeListener != null) {
          changeListener.onStateChanged();
        }

        startCountDown(Long.parseLong(stageStatusBean.expireTime));
      }
    } catch (Exception e) {
      hideFloat();
    }
  }

  public void setFerrisWheelFloatViewChangeListener(
      FerrisWheelChangeListener changeListener) {
    this.changeListener = changeListener;
  }

  public void setFragmentManager(FragmentManager fragmentManager) {
    fragmentManagerRef = new SoftReference<>(fragmentManager);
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

  @Subscriber(tag = "EVENT_MESSAGE_FEIRRESWHEEL_BURSTING")
  public void updateFerrisWheelChange(MessageFerrisWheelsBurstingDiscBean bean) {
    // Pushed updates are ignored unless showFerrisWheel was set to true.
    if (!showFerrisWheel) {
      return;
    }

    if (bean != null) {
      setFerrisWheelBean(bean.getRoomStatusVO());
    }
  }

  private void startCountDown(long expireTime) {
    if (countDownTimer != null) {
      // Cancelling the old timer first keeps only one countdown running.
      countDownTimer.cancel();
    }

    // One second is added and the total is converted to milliseconds, ticking each second. For
    // example, expireTime 30 gives 31000 ms.
    countDownTimer = new FerrisWheelCountDownTimer(this, (expireTime + 1) * 1000, 1000).start();
  }

  public interface FerrisWheelChangeListener {

    void onStateChanged();
  }
}
