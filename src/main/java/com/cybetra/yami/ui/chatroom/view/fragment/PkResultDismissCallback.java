/*
 * SVGA listener installed by playSvgaAndDismiss. It ignores frame and ready events and closes the
 * result dialog when playback finishes.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;

class PkResultDismissCallback implements SVGAPlayUtil.SVGAPlayExtendedListener {
  final ChatRoomPkResultDialogFragment dialogFragment;

  PkResultDismissCallback(ChatRoomPkResultDialogFragment dialogFragment) {
    this.dialogFragment = dialogFragment;
  }

  @Override
  public void onFrameCount(int frame) {
  }

  @Override
  public void onReady() {
  }

  @Override
  public void onFinished() {
    // Unlike dismiss, dismissAllowingStateLoss does not throw if the fragment state has already
    // been saved when the animation ends.
    dialogFragment.dismissAllowingStateLoss();
  }
}
