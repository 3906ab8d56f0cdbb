/*
 * Declares the audience page of a live room as one wide view interface. It covers lifecycle steps
 * (initViews, initListeners, lazyLoad, loadData, release), room switching forward, back and by id,
 * and display calls for PK, rank, red packet, first charge, daily task, gift, banner and hot
 * contest data. Two getters hand back held state: the red package marquee and a gift animation.
 * getLayoutId supplies the layout resource. This contract has no presenter interface, so callers
 * drive the view directly.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.DailyTaskResultBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PkStateBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.User;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import java.util.List;

/**
 * The audience page of a live room as its presenter and handlers see it.
 */
public interface LiveAudienceContract {

    interface AudienceView extends BaseView {
        /**
         * Takes the PK result as a bare int, unlike showPkResult, which takes the full result
         * message bean.
         */
        void showPkResultAnim(int result);
        void hideHotContests();
        void initListeners();
        /**
         * Returns the marquee bean the view holds, the same type that showRedPackageMarquee
         * receives.
         */
        MessageRedPackageMarqueeBean getRedPackageMarquee();
        void initViews();
        void loadData();
        void fetchPopupConfig();
        void onBecomeFanClick();
        void switchToPreviousRoom();
        void release();
        void showAnchorTopic();
        void refreshRoom();
        void switchToNextRoom();
        void resetDailyTask();
        void showHotWords(List<LiveHotWordsBean> dataBeans);
        void setBannerVisible(boolean visible);
        /**
         * Takes the room id as an int, while setServerRoomList passes room ids as strings.
         */
        void reloadRoom(int roomIdValue);
        void exitRoom(int status);
        void setTaskPointStatus(int status);
        void setCoin(int coin);
        void setWelcomeTexts(List<String> textList);
        void onFirstRechargeClick();
        void setGameSwitch(int gameSwitch);
        void showRedPackageMarqueeBonus();
        void hideGuideViews();
        void showRankPhotos(List<LiveRankPhotosBean> rankPhotos);
        /**
         * Returns the gift animation bean the view holds, the same type that ChatRoomView's
         * getPendingGiftAnimation returns.
         */
        MessageGiftAnimationBean getGiftAnimation();
        void setUserTaskConfig(int config);
        void reportDailyTask(int taskType, String extra);
        void onLiveInfoLoaded(CurrentLiveInfoBean info, boolean isReconnect);
        void showMedalInfo(CurrentMedalInfo info);
        void showRedPackageInfo(String first, String second);
        void showAdvertising(List<LiveAdvertisingBean> list);
        void saveBubbleList(List<MyDressListBean.MyBubbleBean> list);
        void showFansUpgrade(MessageFansUpgradeBean bean);
        void showFirstCharge(DisplayFirstCharge charge);
        void showFirstRechargeDialog(FirstChargeBonus bonus);
        /**
         * Reports a successful gift send with the count sent passed beside the send bean.
         */
        void onGiftSendSuccess(GiftSendBean giftSendBean, int count);
        /**
         * Room ids from the server arrive as a String array rather than a List.
         */
        void setServerRoomList(String[] roomIds);
        void showRoomBackground(BackgroundBean backgroundBean);
        void onDailyTaskResult(DailyTaskResultBean bean);
        void showWaitReceiveRedPackage(WaitReceiveRedpInfoBean bean);
        void showUserCardDialog(LiveUserCardBean liveUserCardBean, String userId, int userType);
        void showUser(User user);
        void showPkState(PkStateBean data);
        /**
         * The PK calls split by payload: state, invest result, value and final result each get
         * their own bean type.
         */
        void showPkInvestResult(MessagePkInvestResultBean resultBean);
        void showPkValue(MessagePkValueBean data);
        void showPkResult(MessagePkResultBean result);
        void showRedPackageMarquee(MessageRedPackageMarqueeBean redPackageMarqueeBean);
        void setFlowerSwitch(FlowerSwitchBean bean);
        void showHotContests(HotContestsConfigBean data);
        void showRankMessage(LiveRankMQBean.ContentBean data);
        void showHourRank(LiveHourRankResultMQBean.ContentBean data);
        void showBiSaiHuoli(BiSaiHuoliMQBean.ContentBean data);
        void showXtgNotice(MessageXtgPmdNoticeBean data);
        void showXingGuanBanner(XingGuanBannerBean xingGuanBannerBean);
        void onUserVisible();
        void onUserInvisible();
        void onPkFinish();
        void lazyLoad();
        void onOnlineCountChanged(int count);
        /**
         * Supplies the layout resource id that the page is inflated from.
         */
        int getLayoutId();
    }
}
