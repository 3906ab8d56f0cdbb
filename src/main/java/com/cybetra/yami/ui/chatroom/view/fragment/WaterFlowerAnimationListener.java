/*
 * Chains the flower game's gain animation to another animator. On start it sets deferFlowerChange
 * and, unless openCount is 1, posts a restart 600 ms later. On end it plays the gain animation
 * with 1, but only when openCount is 1.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.animation.Animator;

class WaterFlowerAnimationListener implements Animator.AnimatorListener {
  final WaterFlowerGameFragment fragment;

  @Override
  public void onAnimationCancel(Animator animator) {}

  @Override
  public void onAnimationEnd(Animator animator) {
    if (this.fragment.openCount == 1) {
      this.fragment.playGainAnimation(1);
    }
  }

  @Override
  public void onAnimationRepeat(Animator animator) {}

  @Override
  public void onAnimationStart(Animator animator) {
    this.fragment.deferFlowerChange = true;
    if (this.fragment.openCount != 1 && this.fragment.mHandler != null)
      this.fragment.mHandler.postDelayed(new WaterFlowerRestartRunnable(this), 600L);
  }

  WaterFlowerAnimationListener(WaterFlowerGameFragment fragment) {
    this.fragment = fragment;
  }
}
