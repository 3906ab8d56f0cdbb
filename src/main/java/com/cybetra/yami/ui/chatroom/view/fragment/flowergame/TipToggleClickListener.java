/*
 * Handles a tap on BuyAndCollectFragment's tip checkbox: with a phone bound it saves the box state
 * per customer under a key starting WATER_FLOWER_IS_SHOW_BUY, otherwise it opens the bind-phone
 * dialog.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.SpHelper;

class TipToggleClickListener implements View.OnClickListener {
  final BuyAndCollectFragment fragment;

  TipToggleClickListener(BuyAndCollectFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {

    // With a bound phone the second toggle cancels this one; without one, this flip is the state
    // left on screen.
    fragment.mCkTip.toggle();

    //判断是否已经绑定了手机号
    if (AuthSession.isPhoneBound()) {
      //恢复勾选状态
      fragment.mCkTip.toggle();

      //保存勾选状态
      SpHelper.putBoolean(fragment.context, "WATER_FLOWER_IS_SHOW_BUY" + AuthSession.getCustomerId(),fragment.mCkTip.isChecked());
    } else {
      //请先绑定手机号
      DialogUtils.showBindPhoneDialog(fragment.context);
    }
  }
}
