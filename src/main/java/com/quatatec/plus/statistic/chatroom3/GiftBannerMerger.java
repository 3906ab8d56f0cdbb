/*
 * Merges incoming gift messages into display events for a GiftMergeListener. Beans are grouped
 * first by sender customer id into a SenderGiftGroup, then by banner number into a
 * GiftBannerGroup. A bean without banner info becomes one merged event at once. Banner beans are
 * emitted only when their count reaches 1, 5, 10 or a multiple of 10, and skipped milestones are
 * filled in. A send-end bean (type 240) closes its banner group with at most one final event. No
 * method here removes groups, and each group copies the listener when it is created, which is why
 * clearListener walks all of them.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.text.TextUtils;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftSendEndBean;
import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import java.util.ArrayList;
import java.util.List;

public class GiftBannerMerger {

    /**
     * Passed to each new sender group; a later change to this field reaches existing groups only
     * through clearListener.
     */
    private GiftMergeListener listener;
    /**
     * Holds one entry per distinct sender id and is searched linearly for each message.
     */
    public List<SenderGiftGroup> groups = new ArrayList<>();

    public GiftBannerMerger(GiftMergeListener listener) {
        this.listener = listener;
    }

    /**
     * Clears this field and the copy held by every sender and banner group created earlier.
     */
    public void clearListener() {
        this.listener = null;
        for (SenderGiftGroup senderGroup : groups) {
            senderGroup.listener = null;
            for (GiftBannerGroup bannerGroup : senderGroup.groups) {
                bannerGroup.listener = null;
            }
        }
    }

    public void addMessage(BaseBean bean) {
        SenderGiftGroup senderGiftGroup = null;
        // The scan keeps the last match. A group is added only when no match exists, so there is
        // at most one group per id.
        for (int i = 0; i < groups.size(); i++) {
            // A bean with no send user or customer id throws here. This is outside the try below,
            // so the exception reaches the caller.
            if (bean.getSendUser().getCustomerId().equals(groups.get(i).senderId)) {
                senderGiftGroup = groups.get(i);
            }
        }
        if (senderGiftGroup == null) {
            senderGiftGroup = new SenderGiftGroup(bean.getSendUser().getCustomerId(), listener);
            groups.add(senderGiftGroup);
        }
        // Exceptions from dispatch are printed and swallowed, such as a ClassCastException when a
        // type code does not match the bean's class.
        try {
            senderGiftGroup.dispatch(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-sender state that routes each bean either to a banner group keyed by banner number or
     * straight to the listener as a one-off merged gift.
     */
    public static class SenderGiftGroup {

        private GiftMergeListener listener;
        public String senderId;
        private List<GiftBannerGroup> groups;

        public SenderGiftGroup(String senderId, GiftMergeListener listener) {
            this.senderId = senderId;
            this.listener = listener;
            this.groups = new ArrayList<>();
        }

        /**
         * The type code decides the cast: 210 and 212 are MessageGiftBean, 308, 309 and 405 are
         * ChatRoomMessageGiftBean, and 240 is MessageGiftSendEndBean. Any other type produces a
         * merged event with only its type and sender set.
         */
        public void dispatch(BaseBean bean) {

            int type = bean.getType();
            MessageGiftBannerBean messageGiftBannerBean = null;

            if (type == 210 || type == 212) {
                messageGiftBannerBean = ((MessageGiftBean) bean).getBannerMsgVO();
            } else if (type == 308 || type == 309) {
                messageGiftBannerBean = ((ChatRoomMessageGiftBean) bean).getBannerMsgVO();
            } else if (type == 405) {
                messageGiftBannerBean = ((ChatRoomMessageGiftBean) bean).getBannerMsgVO();
            }


            // An end bean for an unknown banner number is ignored. So an end that arrives before
            // any banner update creates no group.
            if (type == 240) {
                MessageGiftSendEndBean endBean = (MessageGiftSendEndBean) bean;
                GiftBannerGroup group = findGroup(endBean.bannerMsgNo);
                if (group != null) {
                    group.finish(endBean);
                }
                return;
            }


            if (messageGiftBannerBean != null) {
                GiftBannerGroup giftBannerGroup = findGroup(messageGiftBannerBean.bannerMsgNo);

                // The first bean with a new banner number opens a group, and later beans with the
                // same number update it.
                if (giftBannerGroup == null) {
                    giftBannerGroup = new GiftBannerGroup(messageGiftBannerBean.bannerMsgNo, listener);
                    groups.add(giftBannerGroup);
                }

                giftBannerGroup.update(bean, messageGiftBannerBean);
                return;
            }


            // With no banner info, one merged event is built and emitted immediately, and its
            // bannerCount keeps its default.
            MessageMergeGiftBean mergeGiftBean = new MessageMergeGiftBean();
            if (bean.getType() == 210 || bean.getType() == 212) {
                MessageGiftBean messageGiftBean = (MessageGiftBean) bean;
                MessageGiftAnimationBean animationBean = messageGiftBean.giftMsgVO;
                mergeGiftBean.giftNum = animationBean.giftNum;
                mergeGiftBean.giftName = animationBean.giftName;
                mergeGiftBean.giftIcon = animationBean.giftIcon;
                mergeGiftBean.receiveNickName = animationBean.receiveNickName;
                // Only the exact string "1" marks a box gift.
                if (TextUtils.equals(messageGiftBean.boxGiftFlag, "1")) {
                    mergeGiftBean.isBoxGift = true;
                    mergeGiftBean.boxGiftUrl = messageGiftBean.boxGiftUrl;
                }
                // A receiver name equal to the current anchor's name is replaced by a fixed label.
                // With no anchor info the comparison is against "", so an empty, non-null receiver
                // name is also replaced.
                String anchorName = ImUserState.getCurrentAnchorInfo() == null ? "" : ImUserState.getCurrentAnchorInfo().getName();
                if (TextUtils.equals(mergeGiftBean.receiveNickName, anchorName)) {
                    mergeGiftBean.receiveNickName = "主播";
                }
            } else if (bean.getType() == 308 || bean.getType() == 309) {
                ChatRoomMessageGiftBean giftBean = (ChatRoomMessageGiftBean) bean;
                MessageGiftAnimationBean animationBean = giftBean.giftMsgVO;
                mergeGiftBean.giftNum = animationBean.giftNum;
                mergeGiftBean.giftName = animationBean.giftName;
                mergeGiftBean.giftIcon = animationBean.giftIcon;
                // When allMacFlag is 1 and the receiver count is anything other than one,
                // including zero, a fixed label is used. Otherwise the names are joined with "、".
                if (giftBean.allMacFlag == 1 && giftBean.receiverList.size() != 1) {
                    mergeGiftBean.receiveNickName = "全麦";
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (ChatRoomReceiverBean receiverBean : giftBean.receiverList) {
                        // For receivers x and y this builds "x、y、", which is trimmed below to
                        // "x、y".
                        stringBuilder.append(receiverBean.receiveNickName + "、");
                    }
                    // Removes the trailing separator, if any.
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                    mergeGiftBean.receiveNickName = stringBuilder.toString();
                }
            } else if (bean.getType() == 405) {
                ChatRoomMessageGiftBean giftBean = (ChatRoomMessageGiftBean) bean;
                MessageGiftAnimationBean animationBean = giftBean.giftMsgVO;
                mergeGiftBean.giftNum = animationBean.giftNum;
                mergeGiftBean.giftName = animationBean.giftName;
                mergeGiftBean.giftIcon = animationBean.giftIcon;
                // Only the first receiver is used. An empty list throws here, and addMessage
                // catches the exception.
                mergeGiftBean.receiveNickName = giftBean.receiverList.get(0).receiveNickName;
                mergeGiftBean.isBoxGift = true;
                mergeGiftBean.boxGiftUrl = giftBean.giftBoxIcon;
            }
            // Every merged event carries type 67, whatever the source type.
            mergeGiftBean.type = 67;
            mergeGiftBean.sendUser = bean.sendUser;
            if (listener != null) {
                listener.onGiftMerged(mergeGiftBean);
            }
        }

        /**
         * Returns the last group whose banner number equals the argument, or null.
         * TextUtils.equals also matches two null numbers.
         */
        private GiftBannerGroup findGroup(String bannerMsgNo) {
            GiftBannerGroup group = null;
            for (int i = 0; i < groups.size(); i++) {
                if (TextUtils.equals(groups.get(i).bannerMsgNo, bannerMsgNo)) {
                    group = groups.get(i);
                }
            }
            return group;
        }
    }

    /**
     * Tracks one banner's progress and decides which counts to emit. maxBannerCount is the highest
     * count seen so far and sentBannerCount is the highest count already emitted. Once finished is
     * set, nothing more is emitted.
     */
    public static class GiftBannerGroup {

        public String bannerMsgNo;
        private GiftMergeListener listener;
        private int maxBannerCount;
        private int sentBannerCount;

        //记录最后一次开始、最后一次进度
        private MessageGiftBannerBean bannerInfo;
        /**
         * The latest banner-bearing bean, which finish and emitMilestones reuse to build their
         * events.
         */
        private BaseBean sourceMessage;
        private boolean finished;

        public GiftBannerGroup(String bannerMsgNo, GiftMergeListener listener) {
            this.bannerMsgNo = bannerMsgNo;
            this.listener = listener;
        }


        /**
         * Counts only grow. A count lower than one already seen leaves maxBannerCount unchanged,
         * and the event is built from this bean but carries the maximum count.
         */
        public void update(BaseBean bean, MessageGiftBannerBean bannerBean) {
            sourceMessage = bean;
            bannerInfo = bannerBean;
            if (bannerBean.getBannerCount() > maxBannerCount) {
                maxBannerCount = bannerBean.getBannerCount();
            }
            // 仅在 1、5、10 及 10 的整数倍时下发
            if ((maxBannerCount == 1 || maxBannerCount == 5 || maxBannerCount == 10
                    || (maxBannerCount > 10 && maxBannerCount % 10 == 0))
                    && !finished && maxBannerCount > sentBannerCount) {
                // Fills in the milestones skipped since the last emit. For example, after 1 was
                // emitted, a jump to 20 emits 5 and 10 from milestonesBetween(1, 20), then 20.
                // This is skipped when nothing has been sent yet, so a group whose first
                // qualifying count is 10 emits only 10.
                if (sentBannerCount > 0) {
                    List<Integer> milestones = milestonesBetween(sentBannerCount, maxBannerCount);
                    emitMilestones(milestones);
                }
                if (listener != null) {
                    listener.onGiftMerged(buildMergedGift(bean));
                }
                // Recorded after emitting so that the same count is never sent twice.
                sentBannerCount = maxBannerCount;
            }
        }

        /**
         * Emits again only if the end count exceeds the count already sent, with any milestones in
         * between, and the last event uses the end count instead of maxBannerCount. For example,
         * with 10 sent and an end count of 23, it emits 20, then 23.
         */
        public void finish(MessageGiftSendEndBean sendEndBean) {
            if (!finished) {
                /**无进度下发时，下发一次*/
                if (sourceMessage != null && sendEndBean.bannerCount > sentBannerCount) {
                    if (sentBannerCount > 0) {
                        List<Integer> milestones = milestonesBetween(sentBannerCount, sendEndBean.bannerCount);
                        emitMilestones(milestones);
                    }
                    MessageMergeGiftBean mergeGiftBean = buildMergedGift(sourceMessage);
                    mergeGiftBean.bannerCount = sendEndBean.bannerCount;
                    if (listener != null) {
                        listener.onGiftMerged(mergeGiftBean);
                    }
                }
            }

            // Set even when nothing was emitted, so later updates for this banner number are
            // ignored.
            finished = true;
        }

        /**
         * Returns the counts strictly between from and to that update would have emitted: 5 if the
         * range crosses it, then each multiple of 10 in ascending order. For example, (3, 25)
         * gives [5, 10, 20] and (5, 9) gives [].
         */
        private List<Integer> milestonesBetween(int from, int to) {
            List<Integer> milestones = new ArrayList<>();

            if (to > from) {
                if (from < 5 && to > 5) {
                    milestones.add(5);
                }

                for (int v = from + 1; v < to; v++) {
                    if (v % 10 == 0) {
                        milestones.add(v);
                    }
                }
            }

            return milestones;
        }

        /**
         * Each milestone gets its own event, built from the stored bean, with only bannerCount
         * overridden.
         */
        private void emitMilestones(List<Integer> milestones) {
            for (int i = 0; i < milestones.size(); i++) {
                MessageMergeGiftBean mergeGiftBean = buildMergedGift(sourceMessage);
                mergeGiftBean.bannerCount = milestones.get(i);
                if (listener != null) {
                    listener.onGiftMerged(mergeGiftBean);
                }
            }
        }

        /**
         * Callers pass only beans whose type dispatch took banner info from, so one of the
         * branches below sets messageGiftBannerBean.
         */
        private MessageMergeGiftBean buildMergedGift(BaseBean bean) {
            MessageMergeGiftBean mergeGiftBean = new MessageMergeGiftBean();
            MessageGiftBannerBean messageGiftBannerBean = null;

            if (bean.getType() == 210 || bean.getType() == 212) {
                MessageGiftBean messageGiftBean = (MessageGiftBean) bean;
                messageGiftBannerBean = messageGiftBean.getBannerMsgVO();
                // For types 210 and 212 the receiver name comes from the banner info, not from the
                // animation info that dispatch uses.
                mergeGiftBean.receiveNickName = messageGiftBannerBean.receiveUserNickName;
                mergeGiftBean.giftIcon = messageGiftBean.giftMsgVO.giftIcon;

                if (TextUtils.equals(messageGiftBean.boxGiftFlag, "1")) {
                    mergeGiftBean.isBoxGift = true;
                    mergeGiftBean.boxGiftUrl = messageGiftBean.boxGiftUrl;
                }

                String anchorName = ImUserState.getCurrentAnchorInfo() == null ? "" : ImUserState.getCurrentAnchorInfo().getName();
                if (TextUtils.equals(mergeGiftBean.receiveNickName, anchorName)) {
                    mergeGiftBean.receiveNickName = "主播";
                }
            } else if (bean.getType() == 308 || bean.getType() == 309) {
                ChatRoomMessageGiftBean giftBean = (ChatRoomMessageGiftBean) bean;
                messageGiftBannerBean = giftBean.getBannerMsgVO();
                mergeGiftBean.giftIcon = giftBean.giftMsgVO.giftIcon;

                if (giftBean.allMacFlag == 1 && giftBean.receiverList.size() != 1) {
                    mergeGiftBean.receiveNickName = "全麦";
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (ChatRoomReceiverBean receiverBean : giftBean.receiverList) {
                        stringBuilder.append(receiverBean.receiveNickName + "、");
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                    mergeGiftBean.receiveNickName = stringBuilder.toString();
                }
            } else if (bean.getType() == 405) {
                ChatRoomMessageGiftBean giftBean = (ChatRoomMessageGiftBean) bean;
                messageGiftBannerBean = giftBean.getBannerMsgVO();
                MessageGiftAnimationBean animationBean = giftBean.giftMsgVO;
                mergeGiftBean.giftNum = animationBean.giftNum;
                mergeGiftBean.giftName = animationBean.giftName;
                mergeGiftBean.giftIcon = animationBean.giftIcon;
                mergeGiftBean.receiveNickName = giftBean.receiverList.get(0).receiveNickName;
                mergeGiftBean.isBoxGift = true;
                mergeGiftBean.boxGiftUrl = giftBean.giftBoxIcon;
            }

            mergeGiftBean.type = 67;
            // The gift number and name come from the banner info and overwrite those set for type
            // 405. bannerCount defaults to maxBannerCount, and milestone and end events overwrite
            // it.
            mergeGiftBean.giftNum = messageGiftBannerBean.giftNum;
            mergeGiftBean.bannerCount = maxBannerCount;
            mergeGiftBean.bannerMsgNo = bannerMsgNo;
            mergeGiftBean.giftName = messageGiftBannerBean.giftName;
            mergeGiftBean.sendUser = bean.sendUser;

            return mergeGiftBean;
        }
    }

    /**
     * Receives every merged event, called synchronously on the thread that called addMessage.
     */
    public interface GiftMergeListener {

        void onGiftMerged(BaseBean bean);
    }
}
