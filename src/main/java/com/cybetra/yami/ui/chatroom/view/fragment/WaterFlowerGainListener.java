package com.cybetra.yami.ui.chatroom.view.fragment;

import android.animation.Animator;

/**
 * Listener of the gain (gx) animation. When it ends the flower may change again; a change message
 * that arrived while it played (pendingFlowerChange) plays its change animation now.
 */
class WaterFlowerGainListener implements Animator.AnimatorListener {
  final WaterFlowerGameFragment fragment;

  WaterFlowerGainListener(WaterFlowerGameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationStart(Animator animator) {}

  @Override
  public void onAnimationEnd(Animator animator) {
    this.fragment.deferFlowerChange = false;
    if (this.fragment.pendingFlowerChange) {
      this.fragment.pendingFlowerChange = false;
      this.fragment.playChangeAnimation();
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {}

  @Override
  public void onAnimationRepeat(Animator animator) {}
}
