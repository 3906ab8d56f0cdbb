/*
 * Groups the view-side interfaces for a live or chat room screen under one contract.
 * LiveRoomPresenterView extends ImMessageView and adds display, loading and touch controls;
 * MicListView and LiveInfoView build on it, and HotWordsView builds on InputCallback for the input
 * area. ChatContractView and MedalInfoView take a room view through setImChatContract, which links
 * the input side to the message side, while ToastCallback and AdMessageCallback are handed over
 * through the bind methods.
 */
package com.quatatec.plus.statistic.livecallback;

import android.view.View;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.im.ImMessageView;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.RefreshBanBean;

import java.util.List;

public interface LiveRoomContract {
    interface LiveRoomPresenterView extends ImMessageView {
        @Override
        void onBaseShown(BaseBean message);

        @Override
        void onBaseHidden(BaseBean message);

        void showNobleInfo(NobleWearInfo data);
        void showAdMessage(MessageADBean message);
        void showBanRefresh(RefreshBanBean bean);
        void showRoomNotice(String title, String id, String pics, int type);
        void showNotice(String notice, boolean refresh);
        void bindAdCallback(AdMessageCallback callback);
        void bindToastCallback(ToastCallback callback);

        void setBusy(boolean busy);

        void setTouchEnabled(boolean enabled);

        void showWarning(String text);
        void showEmpty();
        void showErrorText(String message);
        void showLoadingText(String announcement);
        void showLoading();
        void hideLoading();
        void showMessage(String title);
        void dismissDialog();
        void clearContent();
    }

    interface HotWordsView extends InputCallback {
        void showHint(String hint);
        void showHotWords(List<LiveHotWordsBean> list);
        void setLiveNewsVisible(boolean visible);
        boolean isVisible();
        void onRefresh();
    }

    interface ToastCallback {
        void onToast(String text);
    }

    interface AdMessageCallback {
        void showAd(MessageADBean bean);
    }

    /**
     * Anything that implements MicListView is also a LiveRoomPresenterView and an ImMessageView,
     * so it must supply all of their methods too.
     */
    interface MicListView extends LiveRoomPresenterView {
        void showMicList(List<CRMicListBean> data);
        void showChatRoom(CRBean room, boolean needRefresh);

        void onMicUpdate();

        void sendText(String content, boolean isMention);

        void onScrollToBottom(boolean resetMessage);
    }

    interface LiveInfoView extends LiveRoomPresenterView {
        void showLiveInfo(CurrentLiveInfoBean bean, boolean refresh);
    }

    /**
     * 在线聊天接口
     */
    interface ChatContractView extends HotWordsView {
        void showError(int code, String message);
        void showView(View view);
        void setImChatContract(LiveRoomPresenterView liveRoomPresenterView);
        void setMedalInfo(CurrentMedalInfo currentMedalInfo);
    }


    interface MedalInfoView extends HotWordsView {
        void showResult(boolean result, String tip);
        /**
         * Takes a MicListView, where ChatContractView.setImChatContract takes the broader
         * LiveRoomPresenterView; a LiveInfoView can be passed to the chat view but not here.
         */
        void setImChatContract(LiveRoomContract.MicListView micListView);
        void setMedalInfo(CurrentMedalInfo currentMedalInfo);
    }

}
