/*
 * Bundles the parts of one chat-room gift message: marquee, banner, balloon and animation
 * sub-beans, a list of combo queue items, receivers, and hit, reward and icon data held in public
 * fields. The four sub-bean setters accept only a value whose type is non-zero, and clone copies
 * those four sub-beans so a copy can be changed without touching the original's sub-beans.
 */
package com.quatatec.lib_component_common.im;

import java.util.List;

/**
 * @Description: 聊天室礼物消息
 */
public class ChatRoomMessageGiftBean extends BaseBean implements Cloneable {

    public MessageGiftMarqueeBean pmdMsgVO; //跑马灯
    public MessageGiftBannerBean bannerMsgVO; //横幅
    public MessageGiftBalloonBean balloonMsgVO;//气球等定时推荐消息

    public MessageGiftAnimationBean giftMsgVO; //动画

    public List<GiftQueueItem> giftListMsg; //连击动画

    public boolean isSelfShowTop;

    public MessageGiftBalloonBean getBalloonMsgVO() {
        return balloonMsgVO;
    }

    public MessageGiftBannerBean getBannerMsgVO() {
        return bannerMsgVO;
    }

    public MessageGiftAnimationBean getGiftMsgVO() {
        return giftMsgVO;
    }

    public MessageGiftMarqueeBean getPmdMsgVO() {
        return pmdMsgVO;
    }

    /**
     * A null argument or one whose type is 0 is ignored and the old value stays, so a setter
     * cannot clear the field; the public field itself can still be assigned directly, which skips
     * this check. The same rule holds in the three setters below.
     */
    public void setBalloonMsgVO(MessageGiftBalloonBean balloonMsgVO) {
        if (balloonMsgVO == null || balloonMsgVO.type == 0) {
            return;
        }
        this.balloonMsgVO = balloonMsgVO;
    }

    public void setBannerMsgVO(MessageGiftBannerBean bannerMsgVO) {
        if (bannerMsgVO == null || bannerMsgVO.type == 0) {
            return;
        }
        this.bannerMsgVO = bannerMsgVO;
    }

    public void setGiftMsgVO(MessageGiftAnimationBean giftMsgVO) {
        if (giftMsgVO == null || giftMsgVO.type == 0) {
            return;
        }
        this.giftMsgVO = giftMsgVO;
    }

    public void setPmdMsgVO(MessageGiftMarqueeBean pmdMsgVO) {
        if (pmdMsgVO == null || pmdMsgVO.type == 0) {
            return;
        }
        this.pmdMsgVO = pmdMsgVO;
    }


    public int allMacFlag; //礼物是否全麦（0-不是 1-是）

    public int hitFlag; //1 表示普通礼物命中 0没有命中

    public int hitHeadFlag; // 1头顶礼物命中 0 表示没有命中
    public List<GiftSendBeanLuckyRewardBean> rewardMsgList; // the lucky-gift rewards of the send (the auction's join-sell dialog)
    /**
     * Starts as an empty string rather than null, as sendUid does, so a bean that never receives a
     * value still gives a non-null id.
     */
    public String hitMsgNo = ""; //命中的礼物的id
    public long hitHeadKeepTime;//保留未领取的礼物时间单位：毫秒
    public String staticIcon;
    public String dynamicIcon;


    public List<ChatRoomReceiverBean> receiverList; //收礼人列表，用于连击

    public List<ChatRoomReceiverBean> getReceiverList() {
        return receiverList;
    }
    public String sendUid = "";


    public int loveValue;  //情书的值
    public long totalAmounts;  //情书礼物的总金额

    public String giftBoxIcon;  //礼物盒礼物

    public String viewReceiveName; //中文心意值，需要特殊处理

    public int hitIndex; //命中礼物的下标


    /**
     * super.clone makes a field-by-field copy; the four sub-beans are then replaced by their own
     * copies, while giftListMsg, rewardMsgList and receiverList stay shared between original and
     * copy. If super.clone throws CloneNotSupportedException, the trace is printed and null is
     * returned.
     */
    @Override
    public ChatRoomMessageGiftBean clone() {
        ChatRoomMessageGiftBean cloneString = null;
        try {
            cloneString = (ChatRoomMessageGiftBean) super.clone();
            if (cloneString.pmdMsgVO != null) {
                cloneString.pmdMsgVO = cloneString.pmdMsgVO.clone();
            }
            if (cloneString.bannerMsgVO != null) {
                cloneString.bannerMsgVO = cloneString.bannerMsgVO.clone();
            }
            if (cloneString.giftMsgVO != null) {
                cloneString.giftMsgVO = cloneString.giftMsgVO.clone();
            }
            if (cloneString.balloonMsgVO != null) {
                cloneString.balloonMsgVO = cloneString.balloonMsgVO.clone();
            }
            return cloneString;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneString;
    }
}
