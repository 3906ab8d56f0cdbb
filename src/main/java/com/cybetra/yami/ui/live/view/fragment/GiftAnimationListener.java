/*
 * Handles the gift panel's exit animation: at the start it stops the hint window's animation, and
 * at the end it either hides only the layout or dismisses the whole fragment, then clears
 * isAnimatingOut.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.view.animation.Animation;

class GiftAnimationListener implements Animation.AnimationListener {
   final ChatRoomGiftPluginFragment fragment;

   GiftAnimationListener(ChatRoomGiftPluginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // If the send progress is showing or absent, only the layout is hidden.
      // Otherwise the whole fragment is dismissed.
      if (this.fragment.mCnpGiftSend == null || this.fragment.mCnpGiftSend.getVisibility() == View.VISIBLE) {
         if (this.fragment.cllayout != null) {
            this.fragment.cllayout.setVisibility(View.GONE);
         }
      } else {
         this.fragment.dismiss();
      }

      // Cleared on both branches, so the flag never stays set once the animation has ended.
      this.fragment.isAnimatingOut = false;
   }

   @Override
   public void onAnimationStart(Animation animation) {
      if (this.fragment.mGiftHintWindowView != null) {
         this.fragment.mGiftHintWindowView.dismissAnimation();
      }
   }
}
