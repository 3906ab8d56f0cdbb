/*
 * Routes red-packet events from the room to the audience fragment's presenter: a text event hides
 * the soft keyboard and opens the common red-packet dialog for the fragment's room, and a received
 * packet gets that room id before its dialog opens.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.listener.RedPacketListener;
import com.cybetra.yami.common.utils.KeyboardUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

class AudienceRedPacketListener implements RedPacketListener {
   final AudienceFragment fragment;

   AudienceRedPacketListener(AudienceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRedPacketText(String msg) {
      KeyboardUtils.hideSoftKeyboard(this.fragment.getActivity());
      this.fragment.presenter.showCommonRedPacketDialog(this.fragment.roomId, msg);
   }

   @Override
   public void onRedPacketReceived(MessageGiftRedPacketBean bean, long roomTypeNo) {
      // The bean is changed in place, so the caller's object also carries the fragment's room id
      // afterwards.
      bean.roomId = this.fragment.roomId;
      this.fragment.presenter.showRedPacketDialog(bean, roomTypeNo);
   }
}
