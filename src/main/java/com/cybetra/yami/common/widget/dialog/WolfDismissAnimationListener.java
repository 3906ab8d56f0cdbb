/*
 * Waits for a WolfShareBottomDialog's closing animation to end, then closes the dialog through
 * superDismiss; the start and repeat events are ignored.
 */
package com.cybetra.yami.common.widget.dialog;

import android.view.View;
import android.view.animation.Animation;

class WolfDismissAnimationListener implements Animation.AnimationListener {
  final WolfShareBottomDialog dialog;

  final View view;

  WolfDismissAnimationListener(WolfShareBottomDialog dialog, View view) {
    this.dialog = dialog;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animation p0) {
    // Posting runs superDismiss on the view's thread after this animation callback has returned.
    if (view != null) view.post(() -> dialog.superDismiss());
  }

  @Override
  public void onAnimationRepeat(Animation p0) {
  }

  @Override
  public void onAnimationStart(Animation p0) {
  }
}
