/*
 * Reacts to the CircleNumberProgress countdown finishing, through two overloads. The message
 * overload hides the gift panels and flushes a pending batch send keyed by hitTimeKey. It trims
 * preHitIndex to the props the user holds, sends the end message to the room, and then points the
 * exchange button at the shop. The no-argument overload plays exit animations on the four count
 * rows. Through GiftSendAnimatorEndListener it then hides the progress ring and may dismiss the
 * dialog.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

class GiftPluginProgressCallback implements CircleNumberProgress.OnFinishListener {
      final GiftPluginFragment fragment;
      
      GiftPluginProgressCallback(GiftPluginFragment fragment) {
        this.fragment = fragment;
      }
  
      @Override
      public void onFinish(String message) {
        if (fragment.relTopgift != null) {
          fragment.relTopgift.setVisibility(View.GONE);
        }
        if (fragment.view_zhe != null) {
          fragment.view_zhe.setVisibility(View.GONE);
        }
        if (fragment.relLeftgift != null) {
          fragment.relLeftgift.setVisibility(View.GONE);
        }
        // An empty hitTimeKey means no batch is pending, so nothing is sent and no end message
        // goes out.
        if (!TextUtils.isEmpty(fragment.hitTimeKey)) {
          fragment.presenter.sendBatchGifts(fragment.hitTimeKey, -1, -1);
          if (fragment.mViewPagerProp != null) {
            if (fragment.mViewPagerProp.getVisibility() == View.VISIBLE) {
              // Clamps preHitIndex so that assembleNum times preHitIndex does not exceed
              // propsCount. With assembleNum 10, preHitIndex 5 and propsCount 32, 50 > 32, so
              // preHitIndex becomes 32 / 10 = 3 by integer division and is stored as "3".
              int preVal = NumberFormatUtils.parseIntSafe(fragment.selectedAssemble.assembleNum)
                      * NumberFormatUtils.parseIntSafe(fragment.preHitIndex);
              if (preVal > fragment.propsCount) {
                fragment.preHitIndex = fragment.propsCount
                        / NumberFormatUtils.parseIntSafe(fragment.selectedAssemble.assembleNum) + "";
              }
            }
            // Sent only when mViewPagerProp exists, and it carries the preHitIndex that may have
            // just been clamped.
            ChatMessageFactory.sendGiftSendEnd(fragment.selectedUser.roomId, fragment.preHitIndex, fragment.hitTimeKey, fragment.uniqueFlag);
            Log.e("qwert", "连击结束时:preHitIndex：" + fragment.preHitIndex);
          }
        }
        if (fragment.mTvExchangeGift != null) {
          fragment.mTvExchangeGift.setOnClickListener(new ShopJumpClickListener(this));
        }
      }
  
      @Override
      public void onFinish() {
        // Skips everything when the fragment is detached or hidden, so no end listener is attached
        // and the dialog is left as it is.
        if (!fragment.isAdded() || !fragment.isVisible()) {
          return;
        }
        
        ObjectAnimator lastAnim = LiveAnimUtils.playShrinkSlide(fragment.getContext(),
                fragment.rel_count1, true);
        LiveAnimUtils.playShrinkSlide(fragment.getContext(), fragment.rel_count2, false);
        LiveAnimUtils.playShrinkOut(fragment.getContext(), fragment.rel_count3, true);
        LiveAnimUtils.playShrinkOut(fragment.getContext(), fragment.rel_count4, false);
        
        // Only the rel_count1 animator gets the end listener, so the end of that animation is what
        // hides the ring and may close the dialog.
        lastAnim.addListener(new GiftSendAnimatorEndListener(this));
    
      }
    }
