/*
 * Declares the view side of the anchor's video room contract. The View interface extends BaseView
 * and lists the callbacks its implementation receives: closing and stopping the live, PK progress
 * and results, red packets and marquees, rankings and banners, music, audio and speaker state, ban
 * and manager lists, user cards, room naming, canvas messages and room switches. Every method
 * returns void, so an implementation responds by updating its own screen or by calling back into
 * its presenter. The contract itself fixes no order between these calls.
 */
package com.cybetra.yami.core.live.contract;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkDropBoxBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.cybetra.yami.ui.live.model.AudioInfoBean;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.DanmuPriceBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.StopLiveInfo;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.user.bean.LiveRankBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * The anchor's video room (VideoLivingFragment) and its presenter (VideoLivingPresenter). The
 * presenter answers through LivingRoomViewAdapter, which hands the built live room's callbacks
 * (the presenter's, the head, bottom, effect and finish views', the chat's and the PK topic's) to
 * these methods.
 */
public interface VideoLivingContract {

    interface View extends BaseView {
        void onLiveClosed();

        void leaveLiveChannel(boolean isDestroy);

        void showPkResultAnime(int winType);

        void onMusicListUpdated(List<LiveMusicCacheEntity> voList);

        void showBanListPopup(List<UserCardInfoBean> list);

        void refreshBanList();

        void refreshGiftUser();

        void setBottomEffectVisible(boolean visible);

        void onEarningClick();

        void onSendPrivateMessage(String content);

        void openGiftPlugin();

        void finishActivity();

        void shareLive(int platform, StopLiveInfo stopLiveInfo);

        /**
         * onLiveStopped and shareLive take the same StopLiveInfo type, so an implementation that
         * shares after a stop can pass on the object it was given.
         */
        void onLiveStopped(StopLiveInfo stopLiveInfo);

        void confirmEndLive();

        /**
         * refreshManageList and showUserCardDialog both receive the logged-in user's manage level
         * as an int named loginManageLevel; the card dialog also gets the fromType string that
         * tells where it was opened from.
         */
        void refreshManageList(int loginManageLevel);

        void showUserCardDialog(LiveUserCardBean bean, String fromType, int loginManageLevel);

        void onRelationShips(List<RelationShipsBean> beans);

        void saveUserTaskConfig(int taskConfig);

        void onRankPhotos(List<LiveRankPhotosBean> rankPhotosBeanList);

        void setBannerList(List<LiveAdvertisingBean> adveringBeans);

        void setWelcomeTexts(List<String> texts);

        void onLiveRank(LiveRankBean bean);

        void onHotContestsConfig(HotContestsConfigBean hotContestsConfigBean);

        void onRedPackageDownIsRemove(boolean isRemove);

        void hideHotContests();

        void onSpeakerToggle(boolean isMute);

        void onAudioInfoChanged(List<AudioInfoBean> infos);

        void showRedPackage(String redPackageId, String coinsNum);

        void showRedpInfo(WaitReceiveRedpInfoBean redpInfo);

        /**
         * PK state arrives here as a bare int, while the PK callbacks below carry typed message
         * beans for invests, invest results, drop boxes, overtime, values and results.
         */
        void onPkStateChanged(int pkLevel);

        void onPkResult(MessagePkResultBean bean);

        void onMusicButtonClick();

        void onGameButtonClick();

        void onPkInvest(MessagePkInvestBean bean);

        void onPkInvestResult(MessagePkInvestResultBean bean);

        void onPkDropBox(MessagePkDropBoxBean bean);

        void onPkOvertime(MessagePkOvertimeBean bean);

        void onXtgPmdNotice(MessageXtgPmdNoticeBean bean);

        void onBiSaiHuoli(BiSaiHuoliMQBean.ContentBean mContent);

        void onHourRankResult(LiveHourRankResultMQBean.ContentBean mContent);

        void onXingGuanBanner(XingGuanBannerBean mContent);

        /**
         * onPkShow, onPkHide, onPkStart, onPkEnd and onPkReset take no arguments, so an
         * implementation must keep whatever PK state it needs between these calls itself.
         */
        void onPkShow();

        void onPkHide();

        void onPkValue(MessagePkValueBean bean);

        void onPkReset();

        void onPkEnd();

        void onPkStart();

        /**
         * Red-package marquees are handed over one bean per call with an enqueue name, separate
         * from showRedPackage, which gets only an id and a coin amount as strings.
         */
        void enqueueRedPackageMarquee(MessageRedPackageMarqueeBean mMessageRedPackageMarqueeBean);

        void onEffectClick();

        /**
         * Takes the unread count, the Rong IM Conversation it concerns and a boolean action flag.
         */
        void onUnreadMessage(int count, Conversation message, boolean action);

        void setGameSwitch(int gameSwitch);

        void onLiveSwitchUpdated(AllLiveSwitchBean lineObj);

        void onDanmuPriceChanged(DanmuPriceBean bean);

        void onLiveGameStatus(LiveGameStartMQBean.ContentBean bean);

        /**
         * onCanvasRoomInfo receives a parsed CanvasRoomVo while sendCanvasMessage takes a raw JSON
         * string, so the caller does the serialising.
         */
        void onCanvasRoomInfo(CanvasRoomVo roomVo);

        void sendCanvasMessage(String json);

        /**
         * Both naming callbacks take a ChatRoomNamingBean; the contract draws no distinction
         * between them beyond their names.
         */
        void onRoomNamingUpdated(ChatRoomNamingBean chatRoomNamingBean);

        void onRoomNamingChanged(ChatRoomNamingBean chatRoomNamingBean);

        void showManageListPopup(List<UserCardInfoBean> beans);

        void onLiveRankMQ(LiveRankMQBean.ContentBean mContent);

        void onBubbleList(List<MyDressListBean.MyBubbleBean> list);
    }
}
