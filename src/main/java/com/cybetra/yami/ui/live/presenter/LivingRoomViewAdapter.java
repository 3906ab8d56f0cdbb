/*
 * Sits between the shared live-room code, which calls a LiveRoomContract.LiveRoomView, and the
 * video room's VideoLivingContract.View. Each override either calls one view method, often under a
 * different name and sometimes with fixed extra arguments, or does nothing. The same object also
 * serves as the PkRankListener, passing PK countdowns and state changes on. It keeps no state
 * besides the wrapped view, so each call acts on that view at once.
 */
package com.cybetra.yami.ui.live.presenter;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.core.live.contract.VideoLivingContract;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.model.AudioInfoBean;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PkEndBean;
import com.cybetra.yami.ui.live.model.PkStateBean;
import com.cybetra.yami.ui.live.model.StopLiveInfo;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.live.widget.pk.PkRankListener;
import com.cybetra.yami.ui.user.bean.LiveRankBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.List;

/**
 * The video room as the built live room's views know it: the presenter's callbacks (LiveRoomPresenter
 * and its request callbacks), the head, bottom, effect and finish views, the chat presenter and the
 * PK topic call the audio room's names, which this hands to VideoLivingContract.View under the
 * video room's names. The audio room's pieces the video room has none of (room background, flower
 * switch, PK invitations) end here.
 */
public class LivingRoomViewAdapter implements LiveRoomContract.LiveRoomView, PkRankListener {

    /**
     * Set once by the constructor and used without a null check, so it must not be null.
     */
    final VideoLivingContract.View view;

    public LivingRoomViewAdapter(VideoLivingContract.View view) {
        this.view = view;
    }

    @Override
    public String getSourcePage() {
        return view.getSourcePage();
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void requestCustomerService(String data) {
        view.requestCustomerService(data);
    }

    @Override
    public void shareRoom(String extra, String configSource) {
        view.shareRoom(extra, configSource);
    }

    /**
     * When the room is closed, the video view refreshes its gift user.
     */
    @Override
    public void onRoomClosed() {
        view.refreshGiftUser();
    }

    /**
     * The video room takes no action on entry, so this call does nothing.
     */
    @Override
    public void onEnterRoom() {
    }

    @Override
    public void onLeaveRoom() {
        // Leaving the room hides the hot-contest float.
        view.hideHotContests();
    }

    @Override
    public void showUserCards(List<UserCardInfoBean> list) {
        // This list opens the ban list popup; showMoreUserCards below opens the manage list popup
        // instead.
        view.showBanListPopup(list);
    }

    @Override
    public void dismissDialog() {
        // Dismissing a dialog reloads the ban list.
        view.refreshBanList();
    }

    @Override
    public void showNoMoreUsers() {
        view.confirmEndLive();
    }

    @Override
    public void showRoomFull() {
    }

    @Override
    public void showMuteState() {
        view.onLiveClosed();
    }

    @Override
    public void showNetworkError() {
        view.onGameButtonClick();
    }

    @Override
    public void showAudioList(List<AudioInfoBean> list) {
        view.onAudioInfoChanged(list);
    }

    @Override
    public void onLiveStart() {
        view.onMusicButtonClick();
    }

    @Override
    public void setFollowState(boolean z) {
        view.leaveLiveChannel(z);
    }

    @Override
    public void showMoreUserCards(List<UserCardInfoBean> list) {
        view.showManageListPopup(list);
    }

    @Override
    public void showSeatCount(int i) {
        // The count is passed as the unread count, with null and false filled in for the other two
        // arguments.
        view.onUnreadMessage(i, null, false);
    }

    @Override
    public void showTags(List<String> list) {
        view.setWelcomeTexts(list);
    }

    @Override
    public void showHeat(int i) {
        view.setGameSwitch(i);
    }

    @Override
    public void setMusicPlaying(boolean z) {
        view.onSpeakerToggle(z);
    }

    @Override
    public void setSpeakerState(boolean z) {
        view.setBottomEffectVisible(z);
    }

    @Override
    public void showRoomLevel(int i) {
        view.onEarningClick();
    }

    @Override
    public void showGiftCount(int i) {
        view.refreshManageList(i);
    }

    @Override
    public void showRankPhotos(List<LiveRankPhotosBean> list) {
        view.onRankPhotos(list);
    }

    @Override
    public void onRefresh() {
        view.openGiftPlugin();
    }

    @Override
    public void showMusicList(List<LiveMusicCacheEntity> list) {
        view.onMusicListUpdated(list);
    }

    /**
     * The video room shows no earnings here, so both the pay flag and the list are dropped.
     */
    @Override
    public void showEarnings(boolean isPay, List<LiveEarningsBean> list) {
    }

    @Override
    public void onRedPackageSent(String str, String str2) {
        // Both strings are ignored. The view is only told, with true, that the red packet's drop
        // view is removed.
        view.onRedPackageDownIsRemove(true);
    }

    @Override
    public void showBubbleList(List<MyDressListBean.MyBubbleBean> list) {
        view.onBubbleList(list);
    }

    @Override
    public void showBackground(BackgroundBean backgroundBean) {
    }

    @Override
    public void showStopLive(StopLiveInfo stopLiveInfo) {
        view.onLiveStopped(stopLiveInfo);
    }

    @Override
    public void showUserCard(LiveUserCardBean liveUserCardBean, String str, int i) {
        view.showUserCardDialog(liveUserCardBean, str, i);
    }

    @Override
    public void setMicState(int i, boolean z) {
    }

    @Override
    public void showLiveStop(int type, StopLiveInfo stopLiveInfo) {
        // The stop type and the stop info go to shareLive unchanged.
        view.shareLive(type, stopLiveInfo);
    }

    @Override
    public void showRoomClosing() {
        // Closing the room finishes the activity.
        view.finishActivity();
    }

    @Override
    public void showWaitRedPacket(WaitReceiveRedpInfoBean waitReceiveRedpInfoBean) {
        view.showRedpInfo(waitReceiveRedpInfoBean);
    }

    /**
     * Nothing on the video view takes this bean or the end bean below, so both calls do nothing.
     */
    @Override
    public void onPkState(PkStateBean pkStateBean) {
    }

    @Override
    public void onPkEndMessage(PkEndBean pkEndBean) {
    }

    @Override
    public void showAdvertising(List<LiveAdvertisingBean> list) {
        view.setBannerList(list);
    }

    @Override
    public void saveUserTaskConfig(int i) {
        view.saveUserTaskConfig(i);
    }

    @Override
    public void showPkInvest(MessagePkInvestBean messagePkInvestBean) {
        view.onPkInvest(messagePkInvestBean);
    }

    @Override
    public void showPkInvestResult(MessagePkInvestResultBean messagePkInvestResultBean) {
        view.onPkInvestResult(messagePkInvestResultBean);
    }

    @Override
    public void showPkResult(MessagePkResultBean messagePkResultBean) {
        view.onPkResult(messagePkResultBean);
    }

    @Override
    public void showPkValue(MessagePkValueBean messagePkValueBean) {
        view.onPkValue(messagePkValueBean);
    }

    @Override
    public void showPkOvertime(MessagePkOvertimeBean messagePkOvertimeBean) {
        view.onPkOvertime(messagePkOvertimeBean);
    }

    @Override
    public void showRankMessage(LiveRankMQBean.ContentBean contentBean) {
        view.onLiveRankMQ(contentBean);
    }

    @Override
    public void showHourRankResult(LiveHourRankResultMQBean.ContentBean contentBean) {
        view.onHourRankResult(contentBean);
    }

    /**
     * The bean is dropped, and the view's onPkShow is called with no arguments.
     */
    @Override
    public void showPkState(PkStateBean pkStateBean) {
        view.onPkShow();
    }

    /**
     * The end bean is dropped. The view's onPkEnd is reached only through the onPkEnd method
     * below.
     */
    @Override
    public void showPkEnd(PkEndBean pkEndBean) {
    }

    @Override
    public void showRedPackageMarquee(MessageRedPackageMarqueeBean messageRedPackageMarqueeBean) {
        view.enqueueRedPackageMarquee(messageRedPackageMarqueeBean);
    }

    @Override
    public void showFlowerSwitch(FlowerSwitchBean flowerSwitchBean) {
    }

    @Override
    public void showHotContestConfig(HotContestsConfigBean hotContestsConfigBean) {
        view.onHotContestsConfig(hotContestsConfigBean);
    }

    @Override
    public void showLiveRank(LiveRankBean liveRankBean) {
        view.onLiveRank(liveRankBean);
    }

    @Override
    public void onPkEnd() {
        view.onPkEnd();
    }

    @Override
    public void onPkHide() {
        view.onPkHide();
    }

    @Override
    public void onPkReset() {
        view.onPkReset();
    }

    /**
     * The video view has no counterpart for the winning flag, so it is dropped.
     */
    @Override
    public void setWinning(boolean winning) {
    }

    @Override
    public void onCountdown(int countdown) {
        // The countdown value goes to showPkResultAnime unchanged.
        view.showPkResultAnime(countdown);
    }

    @Override
    public void onPkStart() {
        view.onPkStart();
    }

    @Override
    public void onBiSaiHuoli(BiSaiHuoliMQBean.ContentBean contentBean) {
        view.onBiSaiHuoli(contentBean);
    }

    @Override
    public void onXtgPmdNotice(MessageXtgPmdNoticeBean messageXtgPmdNoticeBean) {
        view.onXtgPmdNotice(messageXtgPmdNoticeBean);
    }

    @Override
    public void onXingGuanBanner(XingGuanBannerBean contentBean) {
        view.onXingGuanBanner(contentBean);
    }

    @Override
    public void onStateChanged(int newState) {
        // A new PK rank state goes to onPkStateChanged as it is.
        view.onPkStateChanged(newState);
    }
}
