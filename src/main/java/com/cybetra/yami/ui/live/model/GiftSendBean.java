/*
 * Result of a gift send. It holds a message identifier, a result code and message, a remaining
 * count, the receivers, and recharge and red amounts. It also holds optional marquee, balloon,
 * animation, banner and lucky-reward payloads, typed from the shared im package.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.GiftSendBeanLuckyRewardBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class GiftSendBean extends BaseBean {
    public String msgIdentifier;
    public int resultCode;
    public String resultMsg;
    public int remainNum;
    public String giftBaseNo;
    public String receiveUserUid;
    /**
     * receiverList holds ChatRoomReceiverBean entries beside the single receiveUserUid string, and
     * nothing here keeps the two consistent.
     */
    public List<ChatRoomReceiverBean> receiverList;
    /**
     * rechargeAmounts and redAmounts are doubles, so these amounts are floating point rather than
     * whole units.
     */
    public double rechargeAmounts;
    public double redAmounts;
    public MessageGiftMarqueeBean pmdMsgVO;//跑马灯信息
    public MessageGiftBalloonBean balloonMsgVO;//气球消息
    public MessageGiftAnimationBean giftMsgVO;//礼物动画消息
    public MessageGiftBannerBean bannerMsgVO;//滚动条消息
    public List<GiftSendBeanLuckyRewardBean> rewardMsgList;// lucky-gift rewards
}
