/*
 * Switches views around the looping egg animation. On start it shows the egg view and disables the
 * buttons. On each repeat, a pending result ends the loop and starts the fourth animation. On end
 * it restores the background and asks for the award.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

class LoopRepeatAnimatorListener implements android.animation.Animator.AnimatorListener {
  final EggGameFragment host;

  LoopRepeatAnimatorListener(EggGameFragment target) {
    host = target;
  }

  @Override
  public void onAnimationCancel(android.animation.Animator animation) {
    // With a result pending, the egg view stays visible because the repeat handler cancels this
    // loop only to play the next animation in that same view.
    if (!host.resultPending) {
      // 无待处理结果时恢复显示背景视图
      host.bgAnimationView.setVisibility(View.VISIBLE);
      host.eggAnimationView.setVisibility(View.GONE);
    }
    host.giftImage.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationEnd(android.animation.Animator animation) {
    // 动画结束 的回调
    host.bgAnimationView.setVisibility(View.VISIBLE);
    host.eggAnimationView.setVisibility(View.GONE);
    host.giftImage.setVisibility(View.GONE);
    host.showAwardIfReady();
  }

  @Override
  public void onAnimationRepeat(android.animation.Animator animation) {
    // The loop can break only at a cycle boundary.
    if (host.resultPending) {
      host.eggAnimationView.cancelAnimation();
      host.playOpenAnimation4();
    }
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
