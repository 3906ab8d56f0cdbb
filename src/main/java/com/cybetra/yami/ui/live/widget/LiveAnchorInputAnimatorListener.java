/*
 * Runs after the anchor input view's show or hide animation ends, matching chat touch handling to
 * the visible flag and clearing the animating flag.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;

class LiveAnchorInputAnimatorListener implements Animator.AnimatorListener {
  final LiveAnchorInputView2 view;

  final boolean visible;

  LiveAnchorInputAnimatorListener(LiveAnchorInputView2 view, boolean visible) {
    this.view = view;
    this.visible = visible;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // imChatContract may be null, so touch is toggled only when it exists.
    if (view.imChatContract != null) {
      view.imChatContract.setTouchEnabled(visible);
    }
    // Cleared only at the end; Android also calls onAnimationEnd after a cancel, so a cancelled
    // run reaches this too.
    view.animating = false;
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }
}
