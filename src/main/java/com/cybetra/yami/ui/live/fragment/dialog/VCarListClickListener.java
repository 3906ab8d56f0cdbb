package com.cybetra.yami.ui.live.fragment.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.view.activity.VCarListActivity;

/**
 * Opens VCarListActivity from the user card dialog only when the card's customerId equals
 * AuthSession.getCustomerId(); clicks on any other card do nothing. TextUtils.equals counts two
 * nulls as equal, so two null ids also open it.
 */
class VCarListClickListener implements View.OnClickListener {
  final ChatRoomUserCardDialogFragment fragment;

  VCarListClickListener(ChatRoomUserCardDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (TextUtils.equals(fragment.cardBean.customerId, AuthSession.getCustomerId())) {
      fragment.startActivity(new Intent(fragment.context, VCarListActivity.class));
    }
  }
}
