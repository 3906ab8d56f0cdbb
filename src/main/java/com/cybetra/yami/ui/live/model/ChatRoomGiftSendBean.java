/*
 * Public-field holder for the reply to a gift send: balance and amount figures, hit data, the
 * receiver list, reward messages, and the animation, marquee and banner message objects that are
 * shown with it.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 礼物发送成功后返回数据
 */
public class ChatRoomGiftSendBean extends BaseBean {
    /**
     * Starts as an empty string rather than null, so it can be read without a null check unless
     * something later assigns null.
     */
    public String sendUid = "";
    public int remainNum;
    public double rechargeAmounts;
    public double redAmounts;
    public int hitFlag;
    public String hitMsgNo;
    public int hitIndex;
    public long totalAmounts;
    public String giftBaseNo;
    public int allMacFlag;
    public int resultCode;
    public String resultMsg;
    public MessageGiftAnimationBean giftMsgVO;
    public List<ChatRoomReceiverBean> receiverList;

    public int hitHeadFlag;
    public long hitHeadKeepTime;
    public List<com.quatatec.lib_component_common.im.GiftSendBeanLuckyRewardBean> rewardMsgList; // lucky-gift rewards, as GiftSendBean's

    public int loveValue;
    public String staticIcon;
    public String dynamicIcon;

    public MessageGiftMarqueeBean pmdMsgVO;
    public MessageGiftBannerBean bannerMsgVO;
}
