/*
 * Callbacks carry a user card action with identifiers, name, icon and an int type, or a gift send
 * for a live, room and user; the view shows a card bean or room info.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

public interface LiveUserCardContract {
    interface Callback2 {
        void onCardAction(String liveId, String userId, String roomId, String userName, String icon, int type);

        void onGiftSend(String liveId, String roomId, String userId);
    }

    interface LiveUserCardView extends BaseView {
        void showLiveUserCard(LiveUserCardBean liveUserCardBean);

        void showRoomInfo(String userId);
    }
}
