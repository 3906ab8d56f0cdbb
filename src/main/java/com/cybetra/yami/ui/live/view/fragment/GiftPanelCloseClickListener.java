/*
 * Closes the gift panel in one of three ways: with an exit animation when the layout is visible,
 * by hiding the panel and then dismissing when the send progress is visible, and otherwise by a
 * plain dismiss.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

class GiftPanelCloseClickListener implements View.OnClickListener {
   final ChatRoomGiftPluginFragment fragment;

   GiftPanelCloseClickListener(ChatRoomGiftPluginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      if (this.fragment.cllayout.getVisibility() == View.VISIBLE) {
         this.fragment.dismissWithAnimation();
      } else if (this.fragment.mCnpGiftSend.getVisibility() == View.VISIBLE) {
         this.fragment.hideGiftPanel();
         this.fragment.dismiss();
      } else {
         this.fragment.dismiss();
      }
   }
}
