/*
 * Completes a user card with noble wear data. The received info may take the old noble values, is
 * stored in the card bean, and the view is then asked to show the card for the saved room and
 * position.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

class NobleWearCallback extends HttpCallback<NobleWearInfo> {
    final LiveRoomPresenter parent;
    final LiveUserCardBean bean;
    final String roomId;
    final int position;

    NobleWearCallback(LiveRoomPresenter liveRoomPresenter, LiveUserCardBean bean, String roomId, int position){
        this.parent = liveRoomPresenter;
        this.bean = bean;
        this.roomId = roomId;
        this.position = position;
    }

    @Override
    public void onNext(NobleWearInfo info) {
        super.onNext(info);
        // With no card bean nothing is stored and the view is not notified.
        if (this.bean != null) {
            NobleWearInfo oldNobleInfo = info.getOldNobleInfo();
            // An old entry with level above zero overrides level, approach, card, crown, icon and
            // name. For example, old level 3 over new level 0 shows level 3. A null old entry or
            // level 0 keeps the new values.
            if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
                info.setLevel(oldNobleInfo.getLevel());
                info.setApproach(oldNobleInfo.getApproach());
                info.setCard(oldNobleInfo.getCard());
                info.setCrown(oldNobleInfo.getCrown());
                info.setIcon(oldNobleInfo.getIcon());
                info.setName(oldNobleInfo.getName());
            }
            this.bean.noblewearInfo = info;
            this.parent.view.onUserCardLoaded(this.bean, this.roomId, this.position);
        }
    }
}
