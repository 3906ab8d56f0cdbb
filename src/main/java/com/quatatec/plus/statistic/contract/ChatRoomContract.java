/*
 * Extends the live room view into the chat room view, adding seat, PK, wedding, red packet, rank
 * and gift callbacks. Four inherited LiveRoomView callbacks are mapped onto chat room methods
 * through default methods, so an implementer gets them without writing them. Overriding one of
 * them again bypasses the mapping. A separate presenter interface shows a room's notice, binds a
 * ViewPager and releases the room.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean;
import com.cybetra.yami.ui.chatroom.model.CRSelectResultBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomPkResultBean;
import com.cybetra.yami.ui.chatroom.model.MvpBean;
import com.cybetra.yami.ui.chatroom.model.PartyRankMQBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUserMateBean;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.PartyHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.PartyPkHostMicMQBean;
import com.cybetra.yami.ui.live.model.PartyPkInviteOptionMQBean;
import com.cybetra.yami.ui.live.model.WeddingFolwerBallMQBean;
import com.cybetra.yami.ui.live.model.WeddingPhaseChangeMQBean;
import com.cybetra.yami.ui.live.model.WeddingProcessDoorMQBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import java.util.List;

/**
 * The chat room screen: the live room view of its presenter plus what the room's own parts
 * (seats, wedding, party PK, gifts) ask of it.
 */
public interface ChatRoomContract {

    /**
     * Because this view extends LiveRoomView, code that calls the live room callbacks reaches the
     * chat room methods through the defaults below, with no extra wiring.
     */
    interface ChatRoomView extends LiveRoomContract.LiveRoomView {
        MessageGiftAnimationBean getPendingGiftAnimation();
        void showMusicList();
        void dismissUserCardPopup();
        void dismissBottomPopup();
        void reloadMicList();
        void removePkResultFragment();
        void onScreenTouch();
        void sendMicOperation(String uid, int operation);
        void onBanAllChat(int state);
        boolean isUserOnMic(String uid, int number);
        void onBanMicStateChanged(int banMicState);
        void onRedPacketResult(String code, String message);
        default void onRedPacketReceived(String sendNo, String sendType) { onRedPacketResult(sendNo, sendType); }
        void onWeddingRoundId(String roundId);
        void onPkMuteConfig(boolean isConfig);
        /**
         * Also overrides the inherited onSwitchUpdated, so the enabled flag reported to the live
         * room view lands unchanged in onPkMuteConfig.
         */
        default void onSwitchUpdated(boolean enabled) { onPkMuteConfig(enabled); }
        void onPkInviteAction(String pkId);
        void onPkStateChanged(int state);
        void onWeddingPlaneTip(int type);
        void onTaskPointStatus(int value);
        void onUserInfoChanged(String customerId);
        void onMicCountDown(long time, int number, String customerId, int state);

        /**
         * Routes the inherited seat-timer callback to onMicCountDown position by position: value
         * becomes time, type becomes the seat number, roomId becomes customerId and flag becomes
         * state. Example: onLongValueLoaded(60, 2, "r1", 1) calls onMicCountDown(60, 2, "r1", 1).
         */
        @Override
        default void onLongValueLoaded(long value, int type, String roomId, int flag) { onMicCountDown(value, type, roomId, flag); }

        /**
         * A reload request from the live room view does nothing here but reload the mic list.
         */
        @Override
        default void onRefresh() { reloadMicList(); }
        void onPkProfitStart(MessagePartyPkProfitBean bean);
        void onMicLoveResultUpdate(CRMicLoveResultBean bean);
        void onPkProfitUpdate(MessagePartyPkProfitBean bean);
        void showPkStartDialog(MessagePartyPkProfitBean bean);
        void onSelectResult(CRSelectResultBean bean);
        void onMedalInfo(CurrentMedalInfo currentMedalInfo);
        void onBubblesLoaded(List<MyDressListBean.MyBubbleBean> bubbleList);
        void onUserMate(MessageUserMateBean bean);
        void showPkResult(ChatRoomPkResultBean bean);
        void onPartyRank(PartyRankMQBean.ContentBean bean);
        void onHourRankResult(PartyHourRankResultMQBean.ContentBean bean);
        void onMvpClick(MvpBean bean);
        void onPkInviteOption(PartyPkInviteOptionMQBean.ContentBean bean);
        void reportGift(String giftId, int count, String extra);
        void onPkHostMic(PartyPkHostMicMQBean.ContentBean bean);
        void onWeddingPhaseChange(WeddingPhaseChangeMQBean.ContentBean bean);
        void onWeddingDoor(WeddingProcessDoorMQBean.ContentBean bean);
        void onFlowerBall(WeddingFolwerBallMQBean.ContentBean bean);
        void onLikeValueSwitch(com.cybetra.yami.ui.live.im.messagebean.MessageLikeValueBean bean);
    }

    /** The room's host activity (ChatRoomActivity). */
    interface View extends com.cybetra.yami.common.base.BaseView {
    }

    /**
     * The chat room presenter as its host sees it: a notice lookup by room id, ViewPager setup,
     * and release.
     */
    interface Presenter {
        void showRoomNotice(String roomId);

        void release();

        void setupPager(androidx.viewpager.widget.ViewPager viewPager);
    }
}
