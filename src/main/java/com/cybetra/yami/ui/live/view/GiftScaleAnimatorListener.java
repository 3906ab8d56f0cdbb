/*
 * Chains a pop effect onto the end of another animation. When that animation ends, the gift image
 * is made visible and scaled up in both axes, overshooting and then settling larger than its
 * original size.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;

class GiftScaleAnimatorListener implements Animator.AnimatorListener {
  final ChatRoomGiftDispatchView dispatchView;

  final ImageView imageView;

  GiftScaleAnimatorListener(ChatRoomGiftDispatchView dispatchView, ImageView imageView) {
    this.dispatchView = dispatchView;
    this.imageView = imageView;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (imageView == null) {
      return;
    }
    // The image becomes visible only now, so it appears exactly when the preceding animation
    // finishes.
    imageView.setVisibility(View.VISIBLE);
    // Scale goes from 1 to 1.6 at 300 ms, then back to 1.4 at 600 ms, and stays at 1.4 because
    // nothing here resets it.
    PropertyValuesHolder pvhx = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.6f, 1.4f);
    PropertyValuesHolder pvhy = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.6f, 1.4f);
    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhx, pvhy);
    objectAnimator.setDuration(600);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(objectAnimator);
    animatorSet.start();
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
