/*
 * Finishes the exit sequence that GiftPluginProgressCallback starts once the rel_count1 animation
 * ends. It hides the send progress ring, and when cllayout is already gone it closes the dialog.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

class GiftSendAnimatorEndListener extends AnimatorListenerAdapter {
      final GiftPluginProgressCallback callback;
      
      GiftSendAnimatorEndListener(GiftPluginProgressCallback callback) {
        this.callback = callback;
      }
  
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (callback.fragment.mCnpGiftSend != null) {
          callback.fragment.mCnpGiftSend.setVisibility(View.GONE);
        }
        if (callback.fragment.cllayout != null && callback.fragment.cllayout.getVisibility() == View.GONE) {
          Activity activity = callback.fragment.getActivity();
          // The finishing check skips the dismissal while the activity is closing.
          // dismissAllowingStateLoss avoids the exception that dismiss throws after state has been
          // saved.
          if (activity != null && !activity.isFinishing()) {
            callback.fragment.dismissAllowingStateLoss();
          }
        }
      }
    }
