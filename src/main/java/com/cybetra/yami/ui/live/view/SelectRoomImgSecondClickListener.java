package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 选择封面弹窗
 */
class SelectRoomImgSecondClickListener extends DebouncingOnClickListener {
  /**
   * Second id sharing onClick, which tells clicks apart by v. DebouncingOnClickListener drops taps
   * in quick succession.
   */
  final com.cybetra.yami.ui.live.view.SelectRoomImgPopView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.SelectRoomImgPopView view;

  SelectRoomImgSecondClickListener(com.cybetra.yami.ui.live.view.SelectRoomImgPopView_ViewBinding binding, com.cybetra.yami.ui.live.view.SelectRoomImgPopView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
