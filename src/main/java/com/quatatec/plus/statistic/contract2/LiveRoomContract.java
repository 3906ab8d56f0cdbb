/*
 * Declares the contract between a live room's screen and its presenter. The presenter side takes
 * the screen's requests, such as renaming the room, kicking, muting or blocking users, chatting,
 * following, PK and seat changes. The view side receives results and pushed room messages, each
 * kind through its own callback. Pushed PK, rank and red-packet messages get separate show methods
 * rather than one shared handler, and only declarations appear here, so call order is set by the
 * implementations.
 */
package com.quatatec.plus.statistic.contract2;

import android.content.Context;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.model.AudioInfoBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PkEndBean;
import com.cybetra.yami.ui.live.model.PkStateBean;
import com.cybetra.yami.ui.live.model.StopLiveInfo;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.user.bean.LiveRankBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.plus.statistic.listener.ClickAction;
import com.quatatec.plus.statistic.listener.ClickCallback;
import java.util.List;

/**
 * The live room: the screen (LiveActivity, the audience page) and the presenter
 * (liveroom.LiveRoomPresenter) that loads the room and acts on it.
 */
public interface LiveRoomContract {

    /**
     * Every callback returns void and maps one result or message to a change on screen; because
     * many names overlap, an implementation must handle each entry point separately.
     */
    interface LiveRoomView extends BaseView {
        void onRoomClosed();
        void onEnterRoom();
        void onLeaveRoom();
        void showUserCards(List<UserCardInfoBean> list);
        void dismissDialog();
        void showNoMoreUsers();
        void showRoomFull();
        void showMuteState();
        void showNetworkError();
        void showAudioList(List<AudioInfoBean> list);
        void onLiveStart();
        void setFollowState(boolean z);
        void showMoreUserCards(List<UserCardInfoBean> list);
        void showSeatCount(int i);
        void showTags(List<String> list);
        void showHeat(int i);
        void setMusicPlaying(boolean z);
        void setSpeakerState(boolean z);
        void showRoomLevel(int i);
        void showGiftCount(int i);
        void showRankPhotos(List<LiveRankPhotosBean> list);
        void onRefresh();
        void showMusicList(List<LiveMusicCacheEntity> list);
        void showEarnings(boolean isPay, List<LiveEarningsBean> list);
        void onRedPackageSent(String str, String str2);
        /**
         * Takes the bubble entries nested in MyDressListBean, not the whole dress list.
         */
        void showBubbleList(List<MyDressListBean.MyBubbleBean> list);
        void showBackground(BackgroundBean backgroundBean);
        /**
         * showStopLive takes only the info, while showLiveStop further down adds an int type; both
         * must be implemented.
         */
        void showStopLive(StopLiveInfo stopLiveInfo);
        /**
         * Unlike showUserCards, this takes a single card bean plus a string and an int.
         */
        void showUserCard(LiveUserCardBean liveUserCardBean, String str, int i);
        void setMicState(int i, boolean z);
        void showLiveStop(int type, StopLiveInfo stopLiveInfo);
        void showRoomClosing();
        void showWaitRedPacket(WaitReceiveRedpInfoBean waitReceiveRedpInfoBean);
        /**
         * PK state and end each arrive through two callbacks with the same bean (onPkState and
         * showPkState, onPkEndMessage and showPkEnd), plus an argument-less onPkEnd at the end.
         */
        void onPkState(PkStateBean pkStateBean);
        void onPkEndMessage(PkEndBean pkEndBean);
        void showAdvertising(List<LiveAdvertisingBean> list);
        void saveUserTaskConfig(int i);
        /**
         * The five PK message callbacks from here take the im.messagebean types as they are, not
         * model beans.
         */
        void showPkInvest(MessagePkInvestBean messagePkInvestBean);
        void showPkInvestResult(MessagePkInvestResultBean messagePkInvestResultBean);
        void showPkResult(MessagePkResultBean messagePkResultBean);
        void showPkValue(MessagePkValueBean messagePkValueBean);
        void showPkOvertime(MessagePkOvertimeBean messagePkOvertimeBean);
        /**
         * Only the nested ContentBean of each rank message reaches the view, not the outer message
         * bean.
         */
        void showRankMessage(LiveRankMQBean.ContentBean contentBean);
        void showHourRankResult(LiveHourRankResultMQBean.ContentBean contentBean);
        void showPkState(PkStateBean pkStateBean);
        void showPkEnd(PkEndBean pkEndBean);
        void showRedPackageMarquee(MessageRedPackageMarqueeBean messageRedPackageMarqueeBean);
        void showFlowerSwitch(FlowerSwitchBean flowerSwitchBean);
        void showHotContestConfig(HotContestsConfigBean hotContestsConfigBean);
        void showLiveRank(LiveRankBean liveRankBean);
        void onPkEnd();
    }

    /**
     * Every method but getLiveStartInfo is void, so outcomes reach the screen through callbacks
     * such as LiveRoomView's instead of return values.
     */
    interface LiveRoomPresenter {
        void updateRoomName(String page, String liveType);
        void updateRoomNotice(String page, String liveType);
        void updateRoomTag(String page, String liveType);
        void queryUserCard(String customerId);
        void clearChat(String item);
        void confirmPk(String item);
        void sendChatMessage(String liveType, String customerId, String item);
        /**
         * The one method here that hands data back directly.
         */
        LiveToStartBean getLiveStartInfo();
        /**
         * This and showSendGiftDialog are the only methods taking a Context, so callers need a
         * live one at hand.
         */
        void showShareDialog(Context context);
        /**
         * Six positional strings; the types cannot catch a swapped argument, so keep the order the
         * implementation reads.
         */
        void kickUser(String item, String type, String uid, String customerId, String items, String ownerCustomerId);
        void followRoom(String item, String type);
        void onUserLeave(String type);
        void queryRoomStatus(String roomId);
        void reportLiveUser(String anchorUid, String anchorCustomerId, String items);
        /**
         * Same shape as the update methods above except liveType is an int here, not a String.
         */
        void updateRoomVisitor(String page, int liveType);
        void removeMember(String roomId);
        void refreshUserCard(String anchorUid, String anchorCustomerId);
        void joinPk(String anchorUid, String anchorCustomerId);
        void inviteGuest(String anchorUid, String anchorCustomerId, String keyword);
        void closeLiveRoomSilently(String item);
        void changeRoomAlias(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state);
        void setAdminUser(String loginUid, String loginCustomerId);
        void blockUser(String uid);
        void muteUser(String anchorUid);
        void sendRoomNotice(String anchorUid, String anchorCustomerId, String uid);
        /**
         * Same signature as queryRoomStatus; check the implementation before swapping one for the
         * other.
         */
        void queryRoomStatus2(String roomId);
        void setSeatCount(int type);
        void showSendGiftDialog(Context context, int type, int redPacketCode);
        void loadUserCard(String msg, ClickAction clickAction, ClickCallback callback);
        void createRoom(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel);
        /**
         * Repeats createRoom's first five parameters but takes loginManageLevel as an int, where
         * createRoom takes it as a String.
         */
        void launchPk(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, int loginManageLevel);
        void setMicEnabled(boolean enabled);
        /**
         * The mic is switched with a boolean, the speaker with an int type.
         */
        void changeSpeakerState(int type);
    }
}
