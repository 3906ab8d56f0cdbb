/*
 * Declares a chat room setting view that is told once the room's settings bean has loaded.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.ChatRoomSettingBean;

public interface ChatRoomSettingContract {

    interface ChatRoomSettingView extends BaseView {
        void onChatRoomSettingLoaded(ChatRoomSettingBean chatRoomSettingBean);
    }
}
