/*
 * Swaps between the background and egg animation views for a single play. Start shows the egg view
 * and disables the buttons. Cancel or end restores the background, hides the egg view and gift
 * image, and re-enables the buttons.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

class SwitchVisibilityAnimatorListener implements android.animation.Animator.AnimatorListener {
  final EggGameFragment host;

  SwitchVisibilityAnimatorListener(EggGameFragment target) {
    host = target;
  }

  @Override
  public void onAnimationCancel(android.animation.Animator animation) {
    // 动画停止的回调
    if (host.bgAnimationView != null) {
      host.bgAnimationView.setVisibility(View.VISIBLE);
    }
    if (host.eggAnimationView != null) {
      host.eggAnimationView.setVisibility(View.GONE);
    }
    if (host.giftImage != null) {
      host.giftImage.setVisibility(View.GONE);
    }
    host.updateButtons(true);
  }

  @Override
  public void onAnimationEnd(android.animation.Animator animation) {
    // 动画结束 的回调
    host.showAwardIfReady();
    if (host.bgAnimationView != null) {
      host.bgAnimationView.setVisibility(View.VISIBLE);
    }
    if (host.eggAnimationView != null) {
      host.eggAnimationView.setVisibility(View.GONE);
    }
    if (host.giftImage != null) {
      host.giftImage.setVisibility(View.GONE);
    }
    host.updateButtons(true);
  }

  @Override
  public void onAnimationRepeat(android.animation.Animator animation) {
    // 动画 循环观看的 回调
  }

  @Override
  public void onAnimationStart(android.animation.Animator animation) {
    // 动画开始 的回调
    host.bgAnimationView.setVisibility(View.GONE);
    host.eggAnimationView.setVisibility(View.VISIBLE);
    host.updateButtons(false);
  }

}
