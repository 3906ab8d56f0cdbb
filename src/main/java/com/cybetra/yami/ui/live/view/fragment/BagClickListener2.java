/*
 * Switches the gift panel into bag (prop) mode when the bag tab is tapped, hiding the box tip and
 * recording a click event; the current bag item is selected again only if the bag pager was not
 * already visible.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;

class BagClickListener2 implements View.OnClickListener {
   final ChatRoomGiftPluginFragment fragment;

   BagClickListener2(ChatRoomGiftPluginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      // The bag selection is reapplied only when switching from a hidden bag
      // pager.
      if (this.fragment.mViewPagerProp.getVisibility() != View.VISIBLE) {
         this.fragment.onPropSelected(this.fragment.propGiftBean);
      }

      this.fragment.mRlBoxTip.setVisibility(View.GONE);
      this.fragment.switchPropMode(true);
      TrackingHelper.trackClickEvent("my_bag_send_gift_click", "背包分类点击", "home_page", "room_gift_page");
   }
}
