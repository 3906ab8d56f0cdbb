package com.cybetra.yami.ui.home.adapter;

import com.cybetra.yami.ui.home.contract.OnlineFriendItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tapped online friend of HomePlayGameAdapter, as OnlineFriendFragment handles its taps: type 1 opens the live
 * room, 2 and 3 the party room, 4 the game room of the friend's game type, any other the friend's page.
 */
class PlayGameItemClickListener implements Function2<OnlineFriendItem, Integer, Unit> {
    final HomePlayGameAdapter adapter;

    PlayGameItemClickListener(HomePlayGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(OnlineFriendItem item, Integer position) {
        OnlineFriendItem.Bean bean = item.bean;
        String roomId = bean != null && bean.roomId != null ? bean.roomId : "";
        switch (item.type) {
            case 1:
                adapter.openAudienceRoom(roomId);
                break;
            case 2:
            case 3:
                adapter.openChatRoom(roomId);
                break;
            case 4:
                adapter.startRoom(bean != null && bean.gameType != null ? bean.gameType : 0, roomId);
                break;
            default:
                adapter.openUserHome(bean != null ? bean.customerId : null);
                break;
        }
        return Unit.INSTANCE;
    }
}
