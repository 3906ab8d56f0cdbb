/*
 * Stores the user's worn noble status. If the response has an old noble entry with a level above
 * zero, that entry's level, approach, card, crown, icon and name replace the current ones. Level,
 * icon and name then go to ImUserState, and the whole object is cached in Hawk under a key built
 * from the session id.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

class NobleWearCallback extends HttpCallback<NobleWearInfo> {
    final HotChatRoomPresenter presenter;

    NobleWearCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(NobleWearInfo data) {
        if (data != null) {
            NobleWearInfo oldNobleInfo = data.getOldNobleInfo();
            // For example, current level 2 with old level 5 ends as level 5, while an old level of
            // 0 keeps level 2.
            if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
                data.setLevel(oldNobleInfo.getLevel());
                data.setApproach(oldNobleInfo.getApproach());
                data.setCard(oldNobleInfo.getCard());
                data.setCrown(oldNobleInfo.getCrown());
                data.setIcon(oldNobleInfo.getIcon());
                data.setName(oldNobleInfo.getName());
            }
            ImUserState.setNobleInfo(data.getLevel(), data.getIcon(), data.getName());
            Hawk.put( "getNobleWear" + ImUserState.getSessionId(),data);
        }
    }
}
