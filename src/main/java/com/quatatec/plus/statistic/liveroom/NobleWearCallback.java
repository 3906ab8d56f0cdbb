/*
 * Attaches noble wear info to a user card held for LiveRoomPresenter3, then shows the user card
 * dialog with the extra string and type captured at construction. When there is no card, the reply
 * is ignored.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

class NobleWearCallback extends HttpCallback<NobleWearInfo> {
    final LiveRoomPresenter3 presenter;
    final LiveUserCardBean userCard;
    final String extra;
    final int type;

    NobleWearCallback(LiveRoomPresenter3 liveRoomPresenter3, LiveUserCardBean liveUserCardBean, String str, int i) {
        this.presenter = liveRoomPresenter3;
        this.userCard = liveUserCardBean;
        this.extra = str;
        this.type = i;
    }

    @Override
    public void onNext(NobleWearInfo noblewearInfo) {
        super.onNext(noblewearInfo);
        if (this.userCard != null) {
            NobleWearInfo oldNobleInfo = noblewearInfo.getOldNobleInfo();
            // An old noble record with a level above zero overrides the reply's level, approach,
            // card, crown, icon and name. For example, old level 3 over new level 1 ends with
            // level 3 and the old record's other fields. With no old record, or a level of 0, the
            // reply keeps its own values. The reply must be non-null whenever a card is present.
            if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
                noblewearInfo.setLevel(oldNobleInfo.getLevel());
                noblewearInfo.setApproach(oldNobleInfo.getApproach());
                noblewearInfo.setCard(oldNobleInfo.getCard());
                noblewearInfo.setCrown(oldNobleInfo.getCrown());
                noblewearInfo.setIcon(oldNobleInfo.getIcon());
                noblewearInfo.setName(oldNobleInfo.getName());
            }
            this.userCard.noblewearInfo = noblewearInfo;
            this.presenter.view.showUserCardDialog(this.userCard, this.extra, this.type);
        }
    }
}
