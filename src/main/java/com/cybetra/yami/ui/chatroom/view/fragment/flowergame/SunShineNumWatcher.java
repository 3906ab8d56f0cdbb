/*
 * Keeps BuySunShineFragment's buyNum, buy button and total price in step with the typed quantity
 * on every text change. Empty text or "0" gives buyNum 0 with buy disabled, and anything above
 * 9999 is clamped.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SunShineNumWatcher implements TextWatcher {
  final BuySunShineFragment fragment;

  SunShineNumWatcher(BuySunShineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (TextUtils.isEmpty(s)) {
      fragment.buyNum = 0;
      fragment.mTvBuy.setEnabled(false);
    } else {
      if (s.toString().equals("0")) {
        fragment.buyNum = 0;
        fragment.mTvBuy.setEnabled(false);
        // Clearing the field calls this method again with empty text, which takes the first
        // branch.
        fragment.mEtNum.setText("");
      } else {
        fragment.mTvBuy.setEnabled(true);
        fragment.buyNum = Integer.parseInt(s.toString());
        if (fragment.buyNum > 9999) {
          fragment.buyNum = 9999;
          // Writing "9999" back re-enters this method once more, now below the cap.
          fragment.mEtNum.setText(fragment.buyNum + "");
        }
      }
    }
    // Recomputed on every path: singlePrice 5 with buyNum 3 gives 15; empty input gives 0.
    fragment.totalPrice = fragment.singlePrice * fragment.buyNum;
    fragment.mTvTotalPrice.setText(fragment.totalPrice + "");
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
