/*
 * Click handler on the game user card that opens VCarListActivity only when the card's customerId
 * matches the current user's. Clicks on any other user's card do nothing.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.live.view.activity.VCarListActivity;

class GameUserCardCarListClickListener implements View.OnClickListener {
  final GameUserCardDialogFragment fragment;

  GameUserCardCarListClickListener(GameUserCardDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (TextUtils.equals(fragment.userCard.customerId, UserUtils.getCustomerId())) {
      fragment.startActivity(new Intent(fragment.context, VCarListActivity.class));
    }
  }
}
