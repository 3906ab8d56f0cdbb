package com.quatatec.plus.statistic.contract2;

import android.app.Activity;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.DailyTaskResultBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PkStateBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.User;

import java.util.List;

/**
 * Pairs the live room view, which receives results and room events, with the presenter that starts
 * loads and actions on it.
 */
public interface LiveRoomContract2 {

    interface View2 extends BaseView {

        void showWaitRedPacket(WaitReceiveRedpInfoBean bean);

        void showDailyTask(DailyTaskResultBean resultBean);

        /**
         * viewTag is an int here, while loadEffect takes its viewTag as a String, so convert when
         * passing one to the other.
         */
        void showUserCard(LiveUserCardBean bean, String micUid, int viewTag);

        void onPkState(PkStateBean bean);

        void showPkValue(MessagePkValueBean bean);

        void showPkResult(MessagePkResultBean bean);

        void showPkInvestResult(MessagePkInvestResultBean bean);

        void onUserInfo(User user);

        void showTags(String[] urls);

        void selectPosition(int position);

        void playAnimation(String animUrl,String animType);

        void showBanners(List<LiveAdvertisingBean> banners);

        void showRankPhotos(List<LiveRankPhotosBean> list);

        void showHotWords(List<String> hotWords);

        void showLiveHotWords(List<LiveHotWordsBean> hotWords);

        void refreshUserInfo();

        void onKickedOut();

        void onRoomClosed();

        void onRockInfo(int rockInfo,String dynamicType);

        void setBackground(BackgroundBean background);

        void onFirstChargeBonus(FirstChargeBonus firstChargeBonus);

        void onDisplayFirstCharge(DisplayFirstCharge displayFirstCharge);

        void onFollowSuccess();

        void showFansUpgrade(MessageFansUpgradeBean bean);

        void updateHeatRanking(int userHeatRankingInfo);

        void onHotContestsConfig(HotContestsConfigBean hotContestsConfigBean);

        void onFlowerSwitch(FlowerSwitchBean value);

        void showMedal(CurrentMedalInfo medalInfo);

        void showUsageCountHint(int usageContHint);

        void release();

        void updateUsageCount(int newUsageCont);

        @Override
        String getSourcePage();

        void updateUserHeat(int newUserHeatData);

        void updateGoldCent(int userGoldCent);

        void onCurrentLiveInfo(CurrentLiveInfoBean bean, boolean isOpenCast);

        /**
         * This method and getRedPackageMarquee are the view's getters, letting the presenter read
         * the current gift animation and marquee back from the view.
         */
        MessageGiftAnimationBean getGiftAnimation();

        MessageRedPackageMarqueeBean getRedPackageMarquee();

        void showRedPackageMarquee(MessageRedPackageMarqueeBean bean);

        void refreshRoom();

        void showGuide();

        void showFirstChargeDialog();

        void onEnterRoom();

        /*如果有未处理完的留口*/
        void handlePendingTasks();

        void clearRoom();

        void showBubbles(List<MyDressListBean.MyBubbleBean> bubbleBeans);
    
        void hideBubble();

        void hideGiftPanel();

        void onStart();

        void onChatTouched();

        void hideLoading();

        void setCoin(int value);

        void setFlowerSwitch(FlowerSwitchBean value);

        void setHotValue(int value);

        void setProgress(Integer value);

        void setRank(int value);

        void showAdvertising(List<LiveAdvertisingBean> value);

        void showAlert(String arg1, String arg2);

        void showBlockedWords(List<String> value);

        void showFirstCharge(DisplayFirstCharge value);

        void showFirstChargeBonus(FirstChargeBonus value);

        void showHotContests(HotContestsConfigBean value);

        void showLiveInfo(CurrentLiveInfoBean arg1, boolean arg2);

        void showPkState(PkStateBean value);

        void showUser(User value);

        void showUserCard4(LiveUserCardBean arg1, String arg2, int arg3);
    }

    interface Presenter {
        void joinRoom(String roomId);
        void notifyNotice(String roomId, String customerId);
        void followUser(String roomId, String customerId);
        void kickUser(String appId, String liveTypeId);
        void fetchRoomInfo(String roomId);
        void hideBanner(String adSign);
        void loadAvatar(String roomId);
        void transferMoney(String uid, String customerId, String anchorCustomerId);
        void unbindRoom();
        void exit();
        void attach(Activity activity);
        void unbindUser(String adSign);
        void stopLive();
        void setMute(String roomId, boolean mute);
        void reportRoom(String anchorCustomerId, String customerId, String roomId, String liveType, String minute);
        void clearChat(String customerId);
        void banUser(String roomId, String typeId, String liveTypeId);
        void updateCount(String customerId, int entranceIndex);
        void sendGift(String uid, String number, String sendNo, String type);
        void operateMember(OperateMemberInfo memberInfo);
        void sendGiftWithCount(String url, String title, String imgUrl, String desc, int maxIndex);
        void showUserCard(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel);
        void showRedPacket(String viewUid, String viewCoustomerId, String loginUid, String loginCustomerId, String roomId, int operType);
        void sendMessage(String s, String coinName, String number);
        void setMode(int position);
    }

}
