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

        void onWaitReceiveRedPacketInfo(WaitReceiveRedpInfoBean bean);

        void onDailyTaskResult(DailyTaskResultBean resultBean);

        /**
         * viewTag is an int here, while loadEffect takes its viewTag as a String, so convert when
         * passing one to the other.
         */
        void showUserCard(LiveUserCardBean bean, String micUid, int viewTag);

        void onPkState(PkStateBean bean);

        void onPkValue(MessagePkValueBean bean);

        void onPkResult(MessagePkResultBean bean);

        void onPkInvestResult(MessagePkInvestResultBean bean);

        void onUserInfo(User user);

        void showImages(String[] urls);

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

        void showBackground(BackgroundBean background);

        void onFirstChargeBonus(FirstChargeBonus firstChargeBonus);

        void onDisplayFirstCharge(DisplayFirstCharge displayFirstCharge);

        void onFollowSuccess();

        void onFansUpgrade(MessageFansUpgradeBean bean);

        void updateHeatRanking(int userHeatRankingInfo);

        void onHotContestsConfig(HotContestsConfigBean hotContestsConfigBean);

        void onFlowerSwitch(FlowerSwitchBean value);

        void onCurrentMedalInfo(CurrentMedalInfo medalInfo);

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

        void onBubbleList(List<MyDressListBean.MyBubbleBean> bubbleBeans);
    
        void hideBubble();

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
        /**
         * currentRoomCode, stage and userId are all Strings, so the compiler cannot catch a
         * swapped argument; keep the declared order.
         */
        void queryStageUser(String currentRoomCode, String stage, String userId);

        void loadRoomData();

        void loadRoomSettings();

        void loadRoomConfig();

        void requestUserCard(String currentRoomCode, String userCode);

        void changeAttention(String currentRoomCode, String stage, String attentionType);

        void queryMicUser(String currentRoomCode, String stage, String userId);

        void loadRoomRelation(String value, String value2);

        /**
         * Five String parameters, two named only value and value2; a swap among them compiles
         * without error, so callers must follow the declared order.
         */
        void switchRoom(String value, String shareRoomCode, String value2,String newRoomCode,String currentRoomCode);

        void loadByViewTag(int viewTag);

        void submitValue(String value);

        void sendMessage(String content);

        void loadRoomInfo(String currentRoomCode);

        void followUser(String attentionedUId);

        void loadStageMic(String stageId, boolean isOnMicNum);

        void updateRoomCount(String value, int count);

        void loadUserInRoom(String currentRoomCode, String userCode);

        void attachActivity(Activity activity);

        void loadCoupleInfo(String coupleUserId);

        void operateMember(OperateMemberInfo operateMemberInfo);

        void enterRoom(String currentRoomCode, String enterTreeHole,String from,String stage);

        void loadUserInfo(String userId);

        /**
         * Five Strings followed by an int flag; only the flag's position is checked by type.
         */
        void submitRoomAction(String value, String value2, String value3, String value4, String value5, int flag);

        /**
         * Eight String parameters with no distinguishing types; any reordering compiles silently.
         */
        void reportRoomEvent(String value, String value2, String value3, String value4, String value5, String value6, String value7, String value8);

        /**
         * Overload of loadEffect with an extra int show; the shorter form below drops it, and
         * every implementation must supply both.
         */
        void loadEffect(String value, String viewTag, String svgaUrl,String expireTime,int show);

        void loadEffect(String value, String viewTag, String svgaUrl,String expireTime);
    }

}
