/*
 * Handles the bag send tap: if no bag item is chosen it shows a short toast, otherwise it asks the
 * presenter for that item's details using the room id, the item's base number and the current
 * customer id.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.GiftListBean;

class GiftSendClickListener3 implements View.OnClickListener {
   final ChatRoomGiftPluginFragment fragment;

   GiftSendClickListener3(ChatRoomGiftPluginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      GiftListBean tempPropGiftBean = this.fragment.propGiftBean;
      if (tempPropGiftBean == null) {
         ToastUtils.showShort("暂无礼物");
      } else {
         this.fragment.presenter.queryPropDetail(this.fragment.crBean.roomId, tempPropGiftBean.giftBaseNo, AuthSession.getCustomerId());
      }
   }
}
