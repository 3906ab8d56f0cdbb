package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.HallRoomDetailBean;
import com.cybetra.yami.ui.home.bean.HotCharFreeCountBean;
import com.cybetra.yami.ui.home.bean.HotRoomBanStateBean;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

public interface HotChatRoomContract {

    /**
     * View side of the hot chat room. ChatMessageAdapter calls onMessageRead once for each
     * message, the first time it is bound.
     */
    interface HotChatRoomView extends BaseView {

        void showRoomDetail(HallRoomDetailBean roomDetail);

        void showFreeCount(HotCharFreeCountBean freeCountResult);

        void showBanState(HotRoomBanStateBean banState);

        void showTreasureConfig(TreasureConfigBean result);

        void showHeadLine(MessageHeadLineBean headline);

        void showTip(String tip, boolean isGuide, boolean appendMode);

        void setInputEnabled(boolean enabled);

        void showError(String error);

        void setSendEnabled(boolean enabled);

        void onMessageRead();
    }

    /**
     * Presenter-side callbacks for the hot chat room.
     */
    interface HotChatRoomPresenter {

        void onRefresh();

        void onSendFailed();

        void onRoomClosed();

        void onRoomOpened();

        void onLoginRequired();
    }
}
