/*
 * Holds one gift message's display payloads (marquee, banner, animation and balloon) together with
 * box gift info, a list of queue items for showing several gifts, and the receiver's uid. The four
 * payload setters drop a null argument or one whose type is 0, so once a payload is set these
 * setters cannot clear it. The fields are public, though, so direct assignment skips that filter.
 * clone() takes the super.clone() result and gives it separate copies of each non-null payload;
 * the other fields are left as super.clone() produced them.
 */
package com.quatatec.lib_component_common.im;

import java.util.List;

public class MessageGiftBean extends BaseBean implements Cloneable {
    public String boxGiftName;
    public String boxGiftUrl;
    public String boxGiftFlag;

    public List<GiftQueueItem> giftListMsg;//多礼物展示

    public MessageGiftMarqueeBean pmdMsgVO;
    public MessageGiftBannerBean bannerMsgVO;
    public MessageGiftAnimationBean giftMsgVO;
    public MessageGiftBalloonBean balloonMsgVO;
    public String receiveUserUid;//目标用户uid 针对礼物消息

    // getter 和 setter 方法，调用时会过滤掉type = 0 的情况
    //气球动画
    public MessageGiftBalloonBean getBalloonMsgVO() {
        return balloonMsgVO;
    }

    public void setBalloonMsgVO(MessageGiftBalloonBean balloonMsgVO) {
        // A null argument or one with type 0 is ignored and the earlier value stays. For example,
        // a banner with type 2 followed by one with type 0 leaves the type 2 banner in place.
        if (balloonMsgVO != null && balloonMsgVO.type != 0) {
            this.balloonMsgVO = balloonMsgVO;
        }
    }
    //全局横幅

    public MessageGiftBannerBean getBannerMsgVO() {
        return bannerMsgVO;
    }

    public void setBannerMsgVO(MessageGiftBannerBean bannerMsgVO) {
        if (bannerMsgVO != null && bannerMsgVO.type != 0) {
            this.bannerMsgVO = bannerMsgVO;
        }
    }

    public MessageGiftAnimationBean getGiftMsgVO() {
        return giftMsgVO;
    }

    //动画礼物
    public void setGiftMsgVO(MessageGiftAnimationBean giftMsgVO) {
        if (giftMsgVO != null && giftMsgVO.type != 0) {
            this.giftMsgVO = giftMsgVO;
        }
    }
    //跑马灯

    public MessageGiftMarqueeBean getPmdMsgVO() {
        return pmdMsgVO;
    }

    public void setPmdMsgVO(MessageGiftMarqueeBean pmdMsgVO) {
        if (pmdMsgVO != null && pmdMsgVO.type != 0) {
            this.pmdMsgVO = pmdMsgVO;
        }
    }

    public void setReceiveUserUid(String receiveUserUid) {
        this.receiveUserUid = receiveUserUid;
    }

    @Override
    public MessageGiftBean clone() {
        MessageGiftBean clone = null;
        // If super.clone() throws CloneNotSupportedException, the trace is printed and null is
        // returned, so callers must handle a null copy.
        try {
            clone = (MessageGiftBean) super.clone();
            // Each payload is cloned so that edits to the copy's payloads do not reach the
            // original message.
            if (clone.pmdMsgVO != null) {
                clone.pmdMsgVO = clone.pmdMsgVO.clone();
            }
            if (clone.bannerMsgVO != null) {
                clone.bannerMsgVO = clone.bannerMsgVO.clone();
            }
            if (clone.giftMsgVO != null) {
                clone.giftMsgVO = clone.giftMsgVO.clone();
            }
            if (clone.balloonMsgVO != null) {
                clone.balloonMsgVO = clone.balloonMsgVO.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
