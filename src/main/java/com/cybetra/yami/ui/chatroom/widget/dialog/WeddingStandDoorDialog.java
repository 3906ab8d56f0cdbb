/*
 * Full-screen dialog that offers to open the door or to stand at it, sending either request
 * through WeddingDoorPresenter with the room id, mic number and user id passed as fragment
 * arguments. initListener2 reads those arguments and starts a 60-second StandDoorCountDownTimer
 * that ticks every second, and onDestroy cancels it. The presenter answers through
 * onDoorOpenFinished or onDoorStandFinished, and both simply close the dialog. Arguments are
 * supplied through newInstance; without them the fields keep their defaults.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.core.module.contract.WeddingDoorContract;
import com.cybetra.yami.ui.chatroom.presenter.WeddingDoorPresenter;

public class WeddingStandDoorDialog extends BaseDialogFragment<WeddingDoorPresenter> implements WeddingDoorContract.DoorView {

  @BindView(R.id.tv_count_down)
  TextView      mTvCountDown;
  @BindView(R.id.tv_open_door)
  TextView      mTvOpenDoor;
  @BindView(R.id.tv_stand_door)
  TextView      mTvStandDoor;
  /**
   * Filled from arguments in initListener2 and passed unchanged to every presenter call. They stay
   * null or 0 if no arguments were set.
   */
  String        roomId;
  int           micNumber;
  String        userId;
  /**
   * Created in initListener2 and cancelled in onDestroy, so it cannot keep ticking after the
   * dialog is destroyed.
   */
  private CountDownTimer countDownTimer;
  @Override
  public void onDoorOpenFinished() {
    dismiss();
  }

  @Override
  public void onDoorStandFinished() {
    dismiss();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_stand_door_layout;
  }

  @Override
  protected void initView(View view) {

  }

  /**
   * Attaches this dialog as the presenter's DoorView so that the two finished callbacks can reach
   * it.
   */
  @Override
  protected void initData() {
    ((WeddingDoorPresenter) presenter).attachView(this);
  }

  @OnClick({R.id.tv_open_door, R.id.tv_stand_door})
  public void onClick(View view) {
    // Returns early when ClickUtils reports a fast repeat click, so repeated taps do not send
    // duplicate requests.
    if (ClickUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      // Every open request passes the literal 4 as the third argument to openDoor.
      case R.id.tv_open_door:
        //开门
        presenter.openDoor(roomId, micNumber, 4,userId);
        break;
      case R.id.tv_stand_door:
        //立即站门
        presenter.standDoor(roomId, micNumber,userId);
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The window is sized in onStart because the dialog exists by then; MATCH_PARENT in both
    // directions fills the screen.
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.CENTER);
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
  }

  @Override
  protected void initListener2() {
    if (getArguments() != null) {
      roomId = getArguments().getString("roomId", "");
      micNumber = getArguments().getInt("micNumber", 0);
      userId = getArguments().getString("id", "");
    }
    // 60 * 1000 = 60000 ms in total at a 1000 ms interval gives about 60 ticks. The timer receives
    // this dialog as its target.
    countDownTimer = new StandDoorCountDownTimer(this, 60 * 1000, 1000);
    countDownTimer.start();
  }

  /**
   * Stores the three values under the keys roomId, micNumber and id, which initListener2 reads
   * back with the same keys.
   */
  public static WeddingStandDoorDialog newInstance(String roomId,int micNumber, String userId) {
    WeddingStandDoorDialog fragment = new WeddingStandDoorDialog();
    Bundle bundle = new Bundle();
    bundle.putString("roomId",roomId);
    bundle.putInt("micNumber",micNumber);
    bundle.putString("id",userId);
    fragment.setArguments(bundle);
    return fragment;
  }
}
