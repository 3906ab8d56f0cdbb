/*
 * SVGA listener with all three callbacks empty. playSvgaAndStay installs it to replace any dismiss
 * listener, so the result dialog stays open after the animation.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;

class PkResultEmptyCallback implements SVGAPlayUtil.SVGAPlayExtendedListener {
  final ChatRoomPkResultDialogFragment dialogFragment;

  PkResultEmptyCallback(ChatRoomPkResultDialogFragment dialogFragment) {
    this.dialogFragment = dialogFragment;
  }

  @Override
  public void onFrameCount(int frame) {
  }

  @Override
  public void onReady() {
  }

  /**
   * Left empty on purpose: the dialog is closed only by the confirm button.
   */
  @Override
  public void onFinished() {
  }
}
