/*
 * Merges voice-room gift messages, first by sender customer id and then by banner number, into
 * display beans of type 67 that go to a MergeListener. mergeMessage finds or creates the
 * SenderGroup for the sender. That group closes a banner on a type 240 send-end message, emits a
 * one-off bean when the message has no banner data, or feeds the matching BannerGroup. A
 * BannerGroup emits only when its highest count reaches 1, 5, 10 or a multiple of 10, and it first
 * backfills any milestones that were skipped. Nothing here removes groups, and a finished banner
 * stays silent.
 */
package com.quatatec.plus.statistic.gift2;

import android.text.TextUtils;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftSendEndBean;
import com.quatatec.lib_component_common.im.MessageMergeGiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音房礼物消息合并器
 */
public class GiftMessageMerger {
    /**
     * One SenderGroup per sender customer id, added when that sender's first message arrives.
     */
    public List<SenderGroup> senderGroups = new ArrayList<>();
    private MergeListener listener;

    /**
     * Each SenderGroup, and each BannerGroup under it, keeps the listener it was given when it was
     * created. clearListener also clears it in groups that already exist.
     */
    public GiftMessageMerger(MergeListener listener) {
        this.listener = listener;
    }

    /**
     * Groups created after this call get a null listener. Existing groups have their stored
     * listener cleared too.
     */
    public void clearListener() {
        this.listener = null;
        for (SenderGroup senderGroup : senderGroups) {
            senderGroup.listener = null;
            for (BannerGroup bannerGroup : senderGroup.bannerGroups) {
                bannerGroup.listener = null;
            }
        }
    }

    /**
     * 合并相同发送人的横幅消息，当横幅消息数量为1、5、10的整数倍的时候，就展示一次。
     */
    public void mergeMessage(BaseBean message) {
        SenderGroup senderGroup = null;

        //根据发送人id从缓存中找到senderGroup，没有则创建一个
        for (int i = 0; i < senderGroups.size(); i++) {
            // The sender and its customer id must be non-null, because equals is called on the id.
            // A new group is added only when no group matched, so each id has one group.
            if (message.getSendUser().getCustomerId().equals(senderGroups.get(i).customerId)) {
                senderGroup = senderGroups.get(i);
            }
        }
        if (senderGroup == null) {
            // The new group keeps the merger's current listener, so groups created after
            // clearListener pass nothing on.
            senderGroup = new SenderGroup(message.getSendUser().getCustomerId(), listener);
            senderGroups.add(senderGroup);
        }

        //合并消息
        try {
            // Any exception while merging, such as a cast failing on an unexpected bean class, is
            // printed and swallowed. Later messages are still processed, and a group that was just
            // created stays in the list.
            senderGroup.buildMergedBean(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds every banner group of one sender and routes each of that sender's messages by type.
     */
    public static class SenderGroup {

        public String customerId;
        /**
         * Copied from the merger when the group is created. clearListener sets it to null.
         */
        private MergeListener listener;

        //多个bannerMsgNo对应SenderGroup存在
        private List<BannerGroup> bannerGroups;

        public SenderGroup(String customerId, MergeListener listener) {
            this.customerId = customerId;
            this.listener = listener;
            this.bannerGroups = new ArrayList<>();
        }

        /**
         * 按消息类型处理：发送结束、横幅合并，或无横幅时直接展示
         */
        public void buildMergedBean(BaseBean bean) {
            // Only types 210, 212, 308, 309 and 405 read banner data. For any other type except
            // 240, bannerMsgVO stays null and the bean takes the no-banner path.
            MessageGiftBannerBean bannerMsgVO = null;
            int type = bean.getType();
            if (type == 210
                    || type == 212) {
                bannerMsgVO = ((MessageGiftBean) bean).getBannerMsgVO();
            } else if (type == 308
                    || type == 309) {
                bannerMsgVO = ((ChatRoomMessageGiftBean) bean).getBannerMsgVO();
            } else if (type == 405) {
                bannerMsgVO = ((ChatRoomMessageGiftBean) bean).getBannerMsgVO();
            }

            if (type == 240) {
                //收到礼物发送结束
                MessageGiftSendEndBean sendEnd = (MessageGiftSendEndBean) bean;
                // A send-end is matched to its banner by bannerMsgNo. If no group exists for that
                // number, the send-end is ignored and no group is created.
                BannerGroup bannerGroup = findBannerGroup(sendEnd.bannerMsgNo);

                if (bannerGroup != null) {
                    bannerGroup.onSendEnd(sendEnd);
                }
            } else if (bannerMsgVO == null) {
                // Without banner data, the message is shown once, right away, with no counting.
                // For types other than 210, 212, 308, 309 and 405, the bean carries only its type
                // and sender.
                MessageMergeGiftBean msg = new MessageMergeGiftBean();

                if (bean.getType() == 210 || bean.getType() == 212) {
                    MessageGiftBean msgBean = (MessageGiftBean) bean;
                    MessageGiftAnimationBean giftMsgVO = msgBean.giftMsgVO;
                    msg.giftNum = giftMsgVO.giftNum;
                    msg.giftName = giftMsgVO.giftName;
                    msg.giftIcon = giftMsgVO.giftIcon;
                    msg.receiveNickName = giftMsgVO.receiveNickName;
                    if (TextUtils.equals(msgBean.boxGiftFlag, "1")) {
                        msg.isBoxGift = true;
                        msg.boxGiftUrl = msgBean.boxGiftUrl;
                    }
                } else if (bean.getType() == 308 || bean.getType() == 309) {
                    ChatRoomMessageGiftBean mGiftMsg = (ChatRoomMessageGiftBean) bean;
                    MessageGiftAnimationBean giftMsgVO = mGiftMsg.giftMsgVO;
                    msg.giftNum = giftMsgVO.giftNum;
                    msg.giftName = giftMsgVO.giftName;
                    msg.giftIcon = giftMsgVO.giftIcon;
                    // receiverList must be non-null. Example: allMacFlag 1 with three receivers
                    // gives the fixed label. allMacFlag 1 with exactly one receiver, or any other
                    // flag, joins the names.
                    if (mGiftMsg.allMacFlag == 1 && mGiftMsg.receiverList.size() != 1) {
                        msg.receiveNickName = "全麦";
                    } else {
                        StringBuilder resultNickName = new StringBuilder();
                        for (ChatRoomReceiverBean receiver : mGiftMsg.receiverList) {
                            // Each name is followed by the separator, and the last separator is
                            // removed below, so receivers A and B give "A、B". An empty list gives
                            // an empty string.
                            resultNickName.append(receiver.receiveNickName + "、");
                        }
                        if (resultNickName.length() > 0) {
                            resultNickName.delete(resultNickName.length() - 1, resultNickName.length());
                        }
                        msg.receiveNickName = resultNickName.toString();
                    }
                } else if (bean.getType() == 405) {
                    ChatRoomMessageGiftBean giftBean = (ChatRoomMessageGiftBean) bean;
                    MessageGiftAnimationBean giftMsgVO = giftBean.giftMsgVO;
                    msg.giftNum = giftMsgVO.giftNum;
                    msg.giftName = giftMsgVO.giftName;
                    msg.giftIcon = giftMsgVO.giftIcon;
                    // Only the first receiver is named. receiverList needs at least one entry, or
                    // get(0) throws.
                    msg.receiveNickName = giftBean.receiverList.get(0).receiveNickName;
                    msg.isBoxGift = true;
                    msg.boxGiftUrl = giftBean.giftBoxIcon;
                }

                // Every merged bean gets type 67, whatever the input type was.
                msg.type = 67;
                msg.sendUser = bean.sendUser;
                if (listener != null) listener.onMessageReady(msg);
            } else {
                //从senderGroup的多个banner中找到对应的banner，没有则创建
                BannerGroup bannerGroup = findBannerGroup(bannerMsgVO.bannerMsgNo);

                if (bannerGroup == null) {
                    // The new banner group keeps this sender group's current listener.
                    bannerGroup = new BannerGroup(bannerMsgVO.bannerMsgNo, listener);
                    bannerGroups.add(bannerGroup);
                }

                //更新数据，达到展示节点时发出消息
                bannerGroup.update(bean, bannerMsgVO);
            }
        }

        /**
         * Scans the list and returns the last group whose bannerMsgNo equals the given one, or
         * null if none does. TextUtils.equals treats two null numbers as equal.
         */
        private BannerGroup findBannerGroup(String bannerMsgNo) {
            BannerGroup group = null;

            for (int i = 0; i < bannerGroups.size(); i++) {
                if (TextUtils.equals(bannerGroups.get(i).bannerMsgNo, bannerMsgNo)) {
                    group = bannerGroups.get(i);
                }
            }
            return group;
        }
    }

    /**
     * 相同bannerMsgNo的消息合并显示，个数为1/5/10/n*10
     */
    public static class BannerGroup {
        public String bannerMsgNo;
        /**
         * Set by onSendEnd and never reset. Once it is true, neither update nor onSendEnd emits
         * anything more for this banner.
         */
        private boolean finished;
        /**
         * The count of the last message emitted by update. 0 means nothing has been emitted yet,
         * and then no milestones are backfilled.
         */
        private int lastBannerCount;
        /**
         * The highest banner count seen so far. It never goes down, so a smaller count that
         * arrives out of order changes nothing.
         */
        private int bannerCount;
        private MessageGiftBannerBean bannerMsg; //最新收到的banner消息
        private BaseBean baseMessage; //根据baseMessage新构造merged的消息

        private MergeListener listener;

        /**
         * 按bannerMsgNo创建分组
         */
        public BannerGroup(String bannerMsgNo, MergeListener listener) {
            this.bannerMsgNo = bannerMsgNo;
            this.listener = listener;
        }

        /**
         * 更新bannerCount，case 1/5/10/n*10时触发消息响应（新的mergeMessage消息），否则不处理
         */
        public void update(BaseBean baseMessage, MessageGiftBannerBean bannerMsg) {
            // The latest bean and banner are stored even when nothing is emitted, so backfill and
            // the send-end message are built from the newest data.
            this.baseMessage = baseMessage;
            this.bannerMsg = bannerMsg;

            if (bannerMsg.getBannerCount() > this.bannerCount) {
                this.bannerCount = bannerMsg.getBannerCount();
            }

            // Example: counts arriving as 1, 3, 7, 30. 1 emits; 3 and 7 are not milestones; 30
            // backfills 5, 10 and 20 and then emits 30. If the first count is 20, only 20 is
            // emitted.
            if (this.bannerCount == 1
                    || this.bannerCount == 5
                    || this.bannerCount == 10
                    || (this.bannerCount > 10 && this.bannerCount % 10 == 0)) {
                // Emits only above the last emitted count and before the send-end, so a repeated
                // count is not shown twice.
                if (!this.finished && this.bannerCount > this.lastBannerCount) {
                    if (this.lastBannerCount > 0) {
                        List<Integer> bannerCounts = computeMilestones(this.lastBannerCount, this.bannerCount);
                        emitMilestones(bannerCounts);
                    }

                    if (listener != null) listener.onMessageReady(buildMergedBean(baseMessage));
                    this.lastBannerCount = this.bannerCount;
                }
            }
        }

        /**
         * Emits a closing bean with the send-end count even when that count is not a milestone,
         * after backfilling milestones above the last emitted count. Example: last emitted 10 and
         * send-end 23 give 20, then 23. If update was never called, baseMessage is null and
         * nothing is emitted.
         */
        public void onSendEnd(MessageGiftSendEndBean sendEnd) {
            if (!this.finished && this.baseMessage != null) {
                if (sendEnd.bannerCount > this.lastBannerCount) {
                    if (lastBannerCount > 0) {
                        List<Integer> bannerCounts = computeMilestones(lastBannerCount, sendEnd.bannerCount);
                        emitMilestones(bannerCounts);
                    }

                    MessageMergeGiftBean merged = buildMergedBean(this.baseMessage);
                    // The built bean holds the group's highest count, so it is replaced with the
                    // send-end count.
                    merged.bannerCount = sendEnd.bannerCount;

                    if (listener != null) listener.onMessageReady(merged);
                }
            }
            // Set even when nothing was emitted, so any later update for this banner stays silent.
            this.finished = true;
        }

        /**
         * 生成两个数量之间需要补发的节点：5以及10的整数倍
         */
        private List<Integer> computeMilestones(int lastBannerCount, int bannerCount) {
            List<Integer> milestones = new ArrayList<>();

            // Both ends are left out, because the start was already emitted and the caller emits
            // the end. 5 is added only when it lies strictly between the two counts, and the loop
            // adds each multiple of 10 in that range. Example: (3, 25) gives 5, 10, 20; (5, 12)
            // gives 10; (1, 5) gives nothing.
            if (bannerCount > lastBannerCount) {
                if (lastBannerCount < 5 && bannerCount > 5) {
                    milestones.add(5);
                }
                int baseCount = lastBannerCount;
                while (++baseCount < bannerCount) {
                    if (baseCount % 10 == 0) {
                        milestones.add(baseCount);
                    }
                }
            }
            return milestones;
        }

        private void emitMilestones(List<Integer> bannerCounts) {
            for (int i = 0; i < bannerCounts.size(); i++) {
                // Each backfilled bean is built from the latest stored message, so the beans
                // differ only in bannerCount.
                MessageMergeGiftBean merged = buildMergedBean(this.baseMessage);
                merged.bannerCount = bannerCounts.get(i);
                if (listener != null) listener.onMessageReady(merged);
            }
        }

        /**
         * Gift count and name come from the banner data, and bannerCount and bannerMsgNo come from
         * this group. Only types 210, 212, 308, 309 and 405 reach this method, since SenderGroup
         * sends beans without banner data elsewhere.
         */
        private MessageMergeGiftBean buildMergedBean(BaseBean origin) {
            MessageMergeGiftBean msg = new MessageMergeGiftBean();
            MessageGiftBannerBean banner = null;
            if (origin.getType() == 210 || origin.getType() == 212) {
                MessageGiftBean msgBean = (MessageGiftBean) origin;
                banner = msgBean.getBannerMsgVO();
                // For types 210 and 212 the receiver name comes from the banner, while the
                // no-banner path takes it from the gift data.
                msg.receiveNickName = banner.receiveUserNickName;
                msg.giftIcon = msgBean.giftMsgVO.giftIcon;
                if (TextUtils.equals(msgBean.boxGiftFlag, "1")) {
                    msg.isBoxGift = true;
                    msg.boxGiftUrl = msgBean.boxGiftUrl;
                }
            } else if (origin.getType() == 308 || origin.getType() == 309) {
                ChatRoomMessageGiftBean giftBean = (ChatRoomMessageGiftBean) origin;
                banner = giftBean.getBannerMsgVO();
                msg.giftIcon = giftBean.giftMsgVO.giftIcon;
                if (giftBean.allMacFlag == 1 && giftBean.receiverList.size() != 1) {
                    msg.receiveNickName = "全麦";
                } else {
                    StringBuilder resultNickName = new StringBuilder();
                    for (ChatRoomReceiverBean receiver : giftBean.receiverList) {
                        resultNickName.append(receiver.receiveNickName + "、");
                    }
                    if (resultNickName.length() > 0) {
                        resultNickName.delete(resultNickName.length() - 1, resultNickName.length());
                    }
                    msg.receiveNickName = resultNickName.toString();
                }
            } else if (origin.getType() == 405) {
                ChatRoomMessageGiftBean giftBean = (ChatRoomMessageGiftBean) origin;
                banner = giftBean.getBannerMsgVO();
                msg.giftIcon = giftBean.giftMsgVO.giftIcon;
                msg.receiveNickName = giftBean.receiverList.get(0).receiveNickName;
                msg.isBoxGift = true;
                msg.boxGiftUrl = giftBean.giftBoxIcon;
            }
            msg.type = 67;
            msg.giftNum = banner.giftNum;
            // Starts as the group's highest count. emitMilestones and onSendEnd overwrite it on
            // the beans they send.
            msg.bannerCount = this.bannerCount;
            msg.bannerMsgNo = this.bannerMsgNo;
            msg.giftName = banner.giftName;
            msg.sendUser = origin.sendUser;
            return msg;
        }
    }

    /**
     * Called synchronously, on the thread that called mergeMessage, once for each merged bean,
     * backfilled ones included.
     */
    public interface MergeListener {
        void onMessageReady(BaseBean mergedBean);
    }
}
