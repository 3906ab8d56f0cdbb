/*
 * Starts the circular send progress and makes it visible as soon as the attached animator begins;
 * this listener does nothing when the animator ends or is cancelled, so it never stops or hides
 * the progress.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

class CircleProgressAnimatorListener2 extends AnimatorListenerAdapter {
   final ChatRoomGiftPluginFragment fragment;
   final CircleNumberProgress progress;

   CircleProgressAnimatorListener2(ChatRoomGiftPluginFragment fragment, CircleNumberProgress progress) {
      super();
      this.fragment = fragment;
      this.progress = progress;
   }

   @Override
   public void onAnimationStart(Animator animation) {
      super.onAnimationStart(animation);
      this.progress.start();
      this.progress.setVisibility(View.VISIBLE);
   }
}
