/*
 * Countdown prompt dialog whose text and buttons depend on the type argument. Type 1 shows both
 * buttons and the confession prompt with a 60-second timer. Any other type hides the title and
 * divider, shows one button labelled with a 10-second count, and runs a 10-second timer. Both
 * buttons only dismiss the dialog; the TipPromptCountDownTimer started in initListener2 is
 * cancelled in onDestroy.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;

/**
 * 表白提示倒计时弹窗
 */
public class WeddingTipPromptDialog extends BaseDialogFragment {


  @BindView(R.id.title_ly)
  LinearLayout mLlTitle;
  @BindView(R.id.tv_countDown)
  TextView     mTvCountDown;
  @BindView(R.id.tv_prompt_message)
  TextView     mTvContent;
  @BindView(R.id.view_line)
  View         mLine;
  @BindView(R.id.btn_positive)
  TextView     mBtnCancel;
  @BindView(R.id.btn_negative)
  TextView     mBtnConfirm;
  /**
   * Read from arguments in initView and stays 0 when no arguments are set. initListener2 also uses
   * it for the timer length, so it relies on initView having run first.
   */
  int          type;
  private CountDownTimer countDownTimer;

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_wedding_tip_prompt_layout;
  }

  @Override
  protected void initView(View view) {
    if (getArguments() != null) {
      type = getArguments().getInt("type", 0);
    }
    // The else branch never touches mBtnCancel, so in that case its visibility is whatever the
    // layout sets.
    if (type==1){
      mBtnCancel.setVisibility(View.VISIBLE);
      mBtnConfirm.setVisibility(View.VISIBLE);
      mBtnCancel.setText("取消");
      mBtnConfirm.setText("表白时刻");
      mTvContent.setText("讲出你们的故事，你还可以赠送礼物进行表白");
    }else {
      mBtnConfirm.setVisibility(View.VISIBLE);
      mLine.setVisibility(View.GONE);
      mLlTitle.setVisibility(View.GONE);
      // The initial label matches the 10-second timer used for every type other than 1.
      mBtnConfirm.setText("知道了(10s)");
      mTvContent.setText("你也可以点击新娘头像提前为新郎开门哦～");
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initListener2() {
    // Defaults to 10 s, and type 1 gets 60 s; for example, 60 * 1000 = 60000 ms with a tick every
    // 1000 ms.
    int maxTime = 10;
    if (type == 1) {
      maxTime = 60;
    }
    countDownTimer = new TipPromptCountDownTimer(this, maxTime * 1000, 1000);
    countDownTimer.start();
  }

  public static WeddingTipPromptDialog newInstance(int type) {
    WeddingTipPromptDialog fragment = new WeddingTipPromptDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @OnClick({R.id.btn_negative, R.id.btn_positive})
  public void onClick(View view) {
    if (ClickUtils.isFastClick()) {
      return;
    }
    // Both buttons just close the dialog, and the fast-click check above drops rapid repeats.
    switch (view.getId()) {
      case R.id.btn_negative:
        dismiss();
        break;
      case R.id.btn_positive:
        dismiss();
        break;
      default:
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
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.CENTER);
    // WRAP_CONTENT makes this a centred card rather than a full-screen window like the other
    // wedding dialogs.
    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }
}
