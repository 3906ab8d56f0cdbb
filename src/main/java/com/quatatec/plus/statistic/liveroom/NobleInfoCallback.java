package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

/**
 * Attaches noble wear info to the user card, then shows the card at the given room and position.
 */
class NobleInfoCallback extends HttpCallback<NobleWearInfo> {
    final LiveRoomPresenter presenter;
    final LiveUserCardBean userCard;
    final String roomId;
    final int position;

    NobleInfoCallback(LiveRoomPresenter p, LiveUserCardBean card, String rid, int pos) {
        this.presenter = p;
        this.userCard = card;
        this.roomId = rid;
        this.position = pos;
    }

    @Override
    public void onNext(NobleWearInfo noblewearInfo) {
        super.onNext(noblewearInfo);
        // With no card there is nothing to show, so the reply is dropped. The reply itself must be
        // non-null.
        if (userCard == null) return;

        NobleWearInfo oldInfo = noblewearInfo.getOldNobleInfo();
        // An older entry with a level above 0 overrides level, approach, card, crown, icon and
        // name. Other fields keep the reply's values.
        if (oldInfo != null && oldInfo.getLevel() > 0) {
            noblewearInfo.setLevel(oldInfo.getLevel());
            noblewearInfo.setApproach(oldInfo.getApproach());
            noblewearInfo.setCard(oldInfo.getCard());
            noblewearInfo.setCrown(oldInfo.getCrown());
            noblewearInfo.setIcon(oldInfo.getIcon());
            noblewearInfo.setName(oldInfo.getName());
        }
        userCard.noblewearInfo = noblewearInfo;
        presenter.view.showUserCard(userCard, roomId, position);
    }
}
