/*
 * Prepares noble wear info before showing it in CustomerPresenter's view. When the nested old
 * noble info has a level above zero, its level, approach, card, crown, icon and name replace those
 * of the response. Otherwise the response is shown as received.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.UserProfileContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;

class NobleWearCallback extends HttpCallback<NobleWearInfo> {
    final CustomerPresenter presenter;

    NobleWearCallback(CustomerPresenter customerPresenter) {
        this.presenter = customerPresenter;
    }

    @Override
    public void onNext(NobleWearInfo nobleWearInfo) {
        super.onNext(nobleWearInfo);
        NobleWearInfo oldNobleInfo = nobleWearInfo.getOldNobleInfo();
        // A missing old info or a level of 0 keeps the current fields. An old level of 2, for
        // example, copies all six fields from the old info.
        if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
            nobleWearInfo.setLevel(oldNobleInfo.getLevel());
            nobleWearInfo.setApproach(oldNobleInfo.getApproach());
            nobleWearInfo.setCard(oldNobleInfo.getCard());
            nobleWearInfo.setCrown(oldNobleInfo.getCrown());
            nobleWearInfo.setIcon(oldNobleInfo.getIcon());
            nobleWearInfo.setName(oldNobleInfo.getName());
        }
        this.presenter.view.showNobleWear(nobleWearInfo);
    }
}
