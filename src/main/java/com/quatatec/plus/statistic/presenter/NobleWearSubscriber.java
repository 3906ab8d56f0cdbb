/*
 * Updates the session's level and noble icon from the wear info returned to HomePresenter2. An old
 * noble record that still has a level above 0 takes priority over the new values.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;

class NobleWearSubscriber extends HttpCallback<NobleWearInfo> {
    final HomePresenter2 presenter;

    NobleWearSubscriber(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onNext(NobleWearInfo nobleWearInfo) {
        super.onNext(nobleWearInfo);
        if (nobleWearInfo != null) {
            // Prefer the old noble info while it still has a level
            NobleWearInfo oldNobleInfo = nobleWearInfo.getOldNobleInfo();
            // Level, approach, card, crown, icon and name are copied together. For example, an old
            // level of 3 over a new level of 5 stores level 3 with the old icon, while an old
            // level of 0 keeps the new values.
            if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
                nobleWearInfo.setLevel(oldNobleInfo.getLevel());
                nobleWearInfo.setApproach(oldNobleInfo.getApproach());
                nobleWearInfo.setCard(oldNobleInfo.getCard());
                nobleWearInfo.setCrown(oldNobleInfo.getCrown());
                nobleWearInfo.setIcon(oldNobleInfo.getIcon());
                nobleWearInfo.setName(oldNobleInfo.getName());
            }
            AuthSession.updateLevelAndNobleIcon(nobleWearInfo.getLevel(), nobleWearInfo.getIcon());
        }
    }
}
