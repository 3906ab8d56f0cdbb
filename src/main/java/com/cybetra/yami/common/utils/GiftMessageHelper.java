package com.cybetra.yami.common.utils;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;

/**
 * Turns the room's gift, vehicle and box-gift messages into the entries the gift animation plays.
 */
public class GiftMessageHelper {

    /** A joining user's vehicle: played as a vehicle (animation type 1) with its name. */
    public MessageGiftAnimationBean fromWelcome(MessageWelcomeBean bean) {
        MessageGiftAnimationBean entity = new MessageGiftAnimationBean();
        entity.setAnimateUrl(bean.getVcarUrl());
        entity.setGiftName(bean.getVcarName());
        entity.setSendNickName(bean.getSendUser().getName());
        entity.setAnimationType(1);
        return entity;
    }

    /** An opened gift box: one gift, no sender strip; the receive name is the opening time. */
    public MessageGiftAnimationBean fromBoxGift(RoomBoxGiftBean bean) {
        MessageGiftAnimationBean entity = new MessageGiftAnimationBean();
        entity.animateUrl = bean.getAnimateUrl();
        entity.animationType = 0;
        entity.giftNum = 1;
        entity.isBoxGift = true;
        entity.giftIcon = bean.getStaticIcon();
        entity.setViewReceiveName("" + System.currentTimeMillis());
        return entity;
    }

    /** The gift of a marquee notice, with its sender and receiver. */
    public MessageGiftAnimationBean marqueeToAnimation(MessageGiftMarqueeBean bean) {
        MessageGiftAnimationBean entity = new MessageGiftAnimationBean();
        entity.animateUrl = bean.animateUrl;
        entity.highAnimateUrl = bean.highAnimateUrl;
        entity.giftIcon = bean.giftIcon;
        entity.giftName = bean.giftName;
        entity.giftNum = bean.giftNum;
        entity.sendNickName = bean.sendUserNickName;
        entity.receiveNickName = bean.receiveUserNickName;
        return entity;
    }

    public MessageGiftAnimationBean convert(MessageGiftMarqueeBean bean) {
        return marqueeToAnimation(bean);
    }
}
