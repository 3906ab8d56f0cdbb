/*
 * Links an animation to the gift hint window: while the animation runs the hint window is told the
 * plugin is not shown, and when it ends the gift data is loaded and the hint window is told it is
 * shown.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.animation.Animation;

class GiftAnimationEndListener implements Animation.AnimationListener {
   final ChatRoomGiftPluginFragment fragment;

   GiftAnimationEndListener(ChatRoomGiftPluginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      this.fragment.loadGiftData();
      if (this.fragment.mGiftHintWindowView != null) {
         this.fragment.mGiftHintWindowView.setPluginShow(true);
      }

   }

   @Override
   public void onAnimationStart(Animation animation) {
      if (this.fragment.mGiftHintWindowView != null) {
         this.fragment.mGiftHintWindowView.setPluginShow(false);
      }

   }
}
