/*
 * Handles a send tap. After a tap-speed guard it hides the visible main panel, starts the progress
 * animation unless one is already running, and sends the gift under the next slot number.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

class GiftSendClickListener implements View.OnClickListener {

   final GiftPluginFragment fragment;
   
    GiftSendClickListener(GiftPluginFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View v) {
      if (CommonUtils.isVeryQuickTap()) return;
      if (fragment.cllayout.getVisibility() == android.view.View.VISIBLE && !fragment.isHiding) {
        fragment.hideWithAnimation();
      }
      fragment.pageIndex++;
      // A running animator is left alone, so rapid taps keep a single animation going instead of
      // restarting it.
      if (fragment.sendAnimator == null) {
        fragment.playSendAnimation(fragment.mCnpGiftSend);
      } else {
        if (!fragment.sendAnimator.isRunning()) {
          fragment.playSendAnimation(fragment.mCnpGiftSend);
        }
      }
      // The counter is incremented before use, so from slotIndex 0 the first tap sends "1".
      fragment.slotIndex++;
      fragment.sendGift(fragment.slotIndex + "");
    }
  }
