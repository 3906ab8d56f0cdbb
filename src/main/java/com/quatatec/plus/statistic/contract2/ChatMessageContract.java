/*
 * Groups three types for the chat room's messages: ViewCallback and ChatView declare nothing of
 * their own, while MessageListener has one callback per kind of incoming room message, from text
 * and notices to rank lists, voice counts, background changes and chat or mute-all switches.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageClearHeadStyleBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRankListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRoomHotBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpdateRoomBgBean;
import com.cybetra.yami.ui.live.model.LiveVoiceNumberBean;

public interface ChatMessageContract {

    interface ViewCallback {
    }

    interface ChatView extends BaseView {
    }

    /**
     * Implementers must provide all eleven of these callbacks, because the interface declares no
     * defaults.
     */
    interface MessageListener {
        void setFollowState(boolean followed);

        void onTextNotice(String volume);

        void onTextMessage(String msg);

        void onRoomHotMessage(MessageRoomHotBean msg);

        void onMessageClear();

        void setMuteAll(boolean state);

        void onRankListMessage(MessageRankListBean msgRankListBean);

        void onVoiceNumberMessage(LiveVoiceNumberBean liveVoiceNumberBean);

        void onHeadStyleCleared(MessageClearHeadStyleBean clearHeadStyleBean);

        void onRoomBgMessage(MessageUpdateRoomBgBean updateRoomBgBean);

        void setChatEnabled(boolean enable);
    }
}
