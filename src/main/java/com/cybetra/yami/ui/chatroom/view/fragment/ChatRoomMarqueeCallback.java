/*
 * Drives the fragment's marquee area. onEnd runs when a marquee finishes: it drops the head of
 * marqueeQueue and shows the new head in the view for its kind. onMessage takes a bean from the
 * view, records a pending gift animation or red packet on the fragment, and then either opens the
 * bean's room in AudienceActivity or asks the presenter to verify that room.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

class ChatRoomMarqueeCallback implements GiftPmdBroadCastView.OnEndAnimListener {
  final ChatRoomFragment fragment;

  @Override
  public void onEnd() {
    // Once the hosting activity is gone or destroyed, nothing is shown and the queue is left as it
    // is.
    if (this.fragment.getActivity() != null && !this.fragment.getActivity().isDestroyed()) {
      // The head is the marquee that just ended, so removing it makes the next bean the head. The
      // queue is tested for emptiness twice so that removeFirst and getFirst are never called on
      // an empty queue.
      if (!this.fragment.marqueeQueue.isEmpty())
        this.fragment.marqueeQueue.removeFirst();
      if (!this.fragment.marqueeQueue.isEmpty()) {
        BaseBean baseBean = this.fragment.marqueeQueue.getFirst();
        // Kinds are tested in order: gift marquee by class, then getType() 215, then flower prize,
        // then plane. The first branch that matches wins.
        if (baseBean instanceof MessageGiftMarqueeBean) {
          if (this.fragment.mInformationBroadCastView != null) {
            MessageGiftMarqueeBean messageGiftMarqueeBean = (MessageGiftMarqueeBean)baseBean;
            this.fragment.adjustMarqueeWidth(messageGiftMarqueeBean);
            this.fragment.mInformationBroadCastView.setData(messageGiftMarqueeBean);
          }
        } else if (baseBean.getType() == 215) {
          MessageRedPackageMarqueeBean redPackageMarqueeBean = (MessageRedPackageMarqueeBean)baseBean;
          RedPackageMarqueeView redPackageMarqueeView = this.fragment.view_red_package_marquee;
          if (redPackageMarqueeView != null)
            redPackageMarqueeView.show(redPackageMarqueeBean);
        } else if (baseBean instanceof MessageFlowerPrizeNoticeBean) {
          MessageFlowerPrizeNoticeBean messageFlowerPrizeNoticeBean = (MessageFlowerPrizeNoticeBean)baseBean;
          WaterPrizeMarqueeView waterPrizeMarqueeView = this.fragment.mWaterPrizeMarqueeView;
          if (waterPrizeMarqueeView != null)
            waterPrizeMarqueeView.show(messageFlowerPrizeNoticeBean);
        } else if (baseBean instanceof GlobalPlanePmdBean) {
          GlobalPlanePmdBean globalPlanePmdBean = (GlobalPlanePmdBean)baseBean;
          WeddingPlaneMarqueeView weddingPlaneMarqueeView = this.fragment.mWeddingPlaneMarqueeView;
          if (weddingPlaneMarqueeView != null)
            weddingPlaneMarqueeView.show(globalPlanePmdBean);
        }
      }
    }
  }

  @Override
  public void onStart() {}

  @Override
  public void onMessage(BaseBean baseBean) {
    // Null beans and calls rejected by CommonUtils.isQuickTap are dropped before any pending state
    // changes.
    if (baseBean == null || CommonUtils.isQuickTap())
      return;
    String roomId;
    int roomType;
    // A gift marquee sets pendingGiftAnimation and clears pendingRedPacket, and a red packet does
    // the reverse, so only one of them is handed on. A plane bean leaves both as they were.
    if (baseBean instanceof MessageGiftMarqueeBean) {
      MessageGiftMarqueeBean messageGiftMarqueeBean = (MessageGiftMarqueeBean)baseBean;
      this.fragment.pendingGiftAnimation = this.fragment.giftMessageConverter.convert(messageGiftMarqueeBean);
      roomId = messageGiftMarqueeBean.roomId;
      roomType = messageGiftMarqueeBean.roomType;
      this.fragment.pendingRedPacket = null;
    } else if (baseBean.getType() == 215) {
      MessageRedPackageMarqueeBean messageRedPackageMarqueeBean = (MessageRedPackageMarqueeBean)baseBean;
      roomId = messageRedPackageMarqueeBean.roomId;
      roomType = messageRedPackageMarqueeBean.roomType;
      this.fragment.pendingRedPacket = messageRedPackageMarqueeBean;
      this.fragment.pendingGiftAnimation = null;
      TrackingHelper.trackClickEvent("red_packet_notice_click", "红包通知点击", this.fragment.sourcePage, "party_home_page");
    } else if (baseBean instanceof GlobalPlanePmdBean) {
      roomId = ((GlobalPlanePmdBean)baseBean).roomId;
      // Plane marquees are always given room type 2, so they take the verifyRoomPassword path
      // below.
      roomType = 2;
    } else {
      roomId = "";
      roomType = 0;
    }
    // A bean for the room that is already open does nothing. Example: fragment.roomId "a", gift
    // bean with roomId "b" and roomType 1 → the engine listener is removed, then AudienceActivity
    // opens with the converted animation and a null red packet.
    if (!this.fragment.roomId.equals(roomId)) {
      if (roomType == 1 || roomType == 0) {
        MediaEngine.getInstance().removeListener(this.fragment.engineListener);
        AudienceActivity.start(this.fragment.context, this.fragment.pendingGiftAnimation, this.fragment.pendingRedPacket, roomId, "12");
        return;
      }
      // Types other than 0, 1 and 2 do nothing here.
      if (roomType == 2)
        this.fragment.presenter.verifyRoomPassword(null, roomId, "");
    }
  }

  ChatRoomMarqueeCallback(ChatRoomFragment fragment) {
    this.fragment = fragment;
  }
}
