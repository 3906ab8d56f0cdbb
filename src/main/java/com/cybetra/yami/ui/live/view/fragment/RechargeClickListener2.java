/*
 * Records a click event, then opens the recharge dialog for the party room page. The dialog is
 * added through the gift panel's child fragment manager, so it is owned by the gift panel.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;

class RechargeClickListener2 implements View.OnClickListener {
   final ChatRoomGiftPluginFragment fragment;

   RechargeClickListener2(ChatRoomGiftPluginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      TrackingHelper.trackClickEvent("recharge_button_click", "充值按钮点击", "party_room_page", "room_gift_page");

      RechargeDialogFragment.newInstance("party_room_page").show(this.fragment.getChildFragmentManager(), "");
   }
}
