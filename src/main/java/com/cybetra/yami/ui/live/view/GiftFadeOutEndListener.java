package com.cybetra.yami.ui.live.view;

import android.animation.Animator;

/**
 * Once the flying icon has faded, sends the batch's gifts from the icon's end point to their
 * seats.
 */
class GiftFadeOutEndListener implements Animator.AnimatorListener {
  final GiftFadeOutRunnable runnable;

  GiftFadeOutEndListener(GiftFadeOutRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    runnable.dispatchView.animateGifts(runnable.position, runnable.views);
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
