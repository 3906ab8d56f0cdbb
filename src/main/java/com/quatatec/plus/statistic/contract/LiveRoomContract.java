/*
 * Declares what the chat room presenter reports to its screen and reads back from it. Three
 * getters return the screen's current room info, its own mic entry and its love info. The rest are
 * result callbacks for room, rank, music, mic, gift, wedding, first charge, party PK, red packet,
 * user and collect requests. ChatRoomView extends this interface and fills onRefresh,
 * onSwitchUpdated, onLongValueLoaded and onRedPacketReceived with defaults. Changing one of those
 * signatures here unhooks its default there and leaves the method abstract.
 */
package com.quatatec.plus.statistic.contract;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.chatroom.model.CRRankInfoBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoBean;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.chatroom.model.WeddingPhaseBean;
import com.cybetra.yami.ui.home.bean.RankSwitchBean;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;
import com.cybetra.yami.ui.live.im.messagebean.MessageLoveInfoBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.PartyDetailBean;
import com.cybetra.yami.ui.user.bean.User;

import java.util.List;

/**
 * The chat room screen as its presenter (presenter3.LiveRoomPresenter) sees it: the results of
 * the room's requests and the state the presenter reads back.
 */
public interface LiveRoomContract {

    interface LiveRoomView extends BaseView {
        /**
         * The screen, not the presenter, owns this state; these getters hand over the current room
         * bean, the own mic entry and the love info.
         */
        CRBean getRoomInfo();

        CRMicListBean getMyMicInfo();

        MessageLoveInfoBean getLoveInfo();

        /**
         * Passes the response code and message with the bean in the same callback; room info has
         * no separate failure method.
         */
        void onRoomInfoLoaded(CRBean bean, String code, String message);

        void onRoomBackground(BackgroundBean bean);

        void onRoomNamingLoaded(ChatRoomNamingBean bean);

        void onRankInfoLoaded(CRRankInfoBean payload);

        void onRankSwitchLoaded(List<RankSwitchBean> list);

        void onAdvertisingLoaded(List<LiveAdvertisingBean> list);

        void onHotWordsLoaded(List<LiveHotWordsBean> list);

        void onWelcomeWordsLoaded(List<String> list);

        void onLocalMusicLoaded(List<LiveMusicCacheEntity> list);

        /**
         * The boolean travels with the mic list in the same call, so one load carries both.
         */
        void onMicListLoaded(List<CRMicListBean> list, boolean isRefreshWeddingPos);

        void onMicWaitList(CRMicWaitBean bean, boolean isVisiable);

        void onMicMuteChanged(boolean isUp);

        void onMicLoveResult(CRMicLoveResultBean bean);

        void onLoveValueSwitchChanged(boolean isLoveValueOpen);

        void onFlowerSwitch(FlowerSwitchBean bean);

        /**
         * Reports a gift send as one callback with an int code and an extra string, rather than a
         * pair of success and failure methods.
         */
        void onGiftSendResult(ChatRoomMessageGiftBean bean, String receiverId, String receiverName, int count, int code, String extra);

        void onWeddingGiftsLoaded(List<WeddingGiftBean> gifts);

        void onWeddingPhase(WeddingPhaseBean bean, int type);

        void onFirstChargeStatus(DisplayFirstCharge displayFirstCharge);

        void onFirstChargeBonus(FirstChargeBonus bonusBean);

        void onPartyDetail(PartyDetailBean party);

        void onPartyPkInfo(PartyPkInfoBean info);

        void onPartyPkInvited(PartyPKInviteRet partyPKInviteRet);

        void onPkConfig(ChatRoomPkConfigBean bean);

        void onWaitRedPacketInfo(WaitReceiveRedpInfoBean redpInfoBean);

        /**
         * ChatRoomView overrides this with a default that forwards both strings to
         * onRedPacketResult.
         */
        void onRedPacketReceived(String sendNo, String roomId);

        void onUserInfo(User user);

        void onUserCardLoaded(LiveUserCardBean model, String viewCustomerId, int level);

        void showUserCards(List<UserCardInfoBean> userCardInfoBeans);

        void onUserTaskConfig(int value);

        void onVoiceNumber(MessageVoiceNumberBean bean);

        /**
         * Reports the collect outcome as a success flag plus an int result.
         */
        void onCollectResult(boolean success, int result);

        /** The room state was set: the room is reloaded. */
        void onRefresh();

        /** A member was muted. */
        void onMuteSuccess();

        /** The room was switched on or off. */
        void onSwitchUpdated(boolean enabled);

        /** The room notice was loaded. */
        void showStringResult(String text);

        /** A seat's timer was set. */
        void onLongValueLoaded(long value, int type, String roomId, int flag);

        /** The unread private-message count. */
        void updateCount(int count);
    }
}
