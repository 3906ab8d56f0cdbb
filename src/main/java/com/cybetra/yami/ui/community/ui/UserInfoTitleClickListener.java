/*
 * Forwards clicks to the title view's userClickListener, reading it at click time, and ignores
 * clicks while it is null.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

class UserInfoTitleClickListener implements View.OnClickListener {
  final UserInfoTitleView titleView;

  UserInfoTitleClickListener(UserInfoTitleView titleView) {
    this.titleView = titleView;
  }

  @Override
  public void onClick(View view) {
    if (this.titleView.userClickListener != null)
      this.titleView.userClickListener.onClick(view);
  }
}
