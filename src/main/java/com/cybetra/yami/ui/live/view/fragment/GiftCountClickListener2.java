/*
 * Handles a tap on the gift-count control. It first checks that an item is selected for whichever
 * pager is showing. If the send progress is hidden, it fills the assemble list from the selected
 * gift or bag item and opens the popup; if the send progress is visible, it hides the gift panel
 * instead. Every tap that passes the selection check records a click event.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.utils.TrackingHelper;

class GiftCountClickListener2 implements View.OnClickListener {
   final ChatRoomGiftPluginFragment fragment;
   final View view;

   GiftCountClickListener2(ChatRoomGiftPluginFragment fragment, View view) {
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public void onClick(View v) {
      // With the gift pager shown a gift must be chosen; otherwise a bag item
      // must be.
      if (this.fragment.mViewPager.getVisibility() == View.VISIBLE) {
         if (this.fragment.giftListBean == null) {
            return;
         }
      } else if (this.fragment.propGiftBean == null) {
         return;
      }

      if (this.fragment.mCnpGiftSend.getVisibility() != View.VISIBLE) {
         // The bag pager's visibility is tested on its own here, separately from the gift-pager
         // check above, and decides whose assemble list feeds the adapter and the popup.
         if (this.fragment.mViewPagerProp.getVisibility() == View.VISIBLE) {
            if (this.fragment.giftAssembleRecycler != null) {
               ((BaseQuickAdapter)this.fragment.giftAssembleRecycler.getAdapter()).setNewData(this.fragment.propGiftBean.giftAssembleList);
            }
            // The popup opens only for a non-empty list, for example one with three assemble
            // options; a null or empty list is still handed to the adapter above, but no popup is
            // shown.
            if (this.fragment.propGiftBean != null && this.fragment.propGiftBean.giftAssembleList != null && this.fragment.propGiftBean.giftAssembleList.size() > 0) {
               this.fragment.showAssemblePopup(this.view);
            }
         } else {
            if (this.fragment.giftAssembleRecycler != null) {
               ((BaseQuickAdapter)this.fragment.giftAssembleRecycler.getAdapter()).setNewData(this.fragment.giftListBean.giftAssembleList);
            }
            if (this.fragment.giftListBean != null && this.fragment.giftListBean.giftAssembleList != null && this.fragment.giftListBean.giftAssembleList.size() > 0) {
               this.fragment.showAssemblePopup(this.view);
            }
         }
      } else {
         this.fragment.hideGiftPanel();
      }

      // Recorded whether the popup opened or the panel was hidden, but skipped when either early
      // return above fires.
      TrackingHelper.trackClickEvent("send_button_number_click", "赠送按钮数量点击", "home_page", "room_gift_page");
   }
}
