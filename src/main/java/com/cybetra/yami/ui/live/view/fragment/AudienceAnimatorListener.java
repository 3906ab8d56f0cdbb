/*
 * Drives the Bisai banner around one animation: when it starts, the fragment is flagged with
 * bisaiResultPending and the background and marquee rows are shown; when it ends, the text view is
 * resized to its measured width and the fragment's text scroll begins. Repeat and cancel do
 * nothing, so a cancelled animation leaves the banner visible but never starts the scroll.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

class AudienceAnimatorListener implements Animator.AnimatorListener {
  final AudienceFragment fragment;

  AudienceAnimatorListener(AudienceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd( Animator animator) {
    if (fragment.mViewBisaiText != null) {
      int width = fragment.measureViewWidth(fragment.mViewBisaiText);
      // The cast requires the text view's parent to be a LinearLayout; the measured width is also
      // stored as the scroll end point.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.mViewBisaiText.getLayoutParams();
      layoutParams.width = width;
      fragment.mViewBisaiText.setLayoutParams(layoutParams);
      fragment.bisaiTextScrollEnd = width;
      fragment.startBisaiTextScroll();
    }
  }

  @Override
  public void onAnimationRepeat( Animator animator) {}

  @Override
  public void onAnimationStart( Animator animator) {
    fragment.bisaiResultPending = true;
    if (fragment.mViewBisaiBg != null) {
      fragment.mViewBisaiBg.setVisibility(View.VISIBLE);
    }
    if (fragment.mLlBisaiMarquee != null) {
      fragment.mLlBisaiMarquee.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {}
}
