/*
 * Receives noble info for a customer and updates the status shown in the presenter's view. It
 * overrides onNext, calling super first. When the response carries an old noble info whose level
 * is above 0, six display fields from the old info overwrite the new ones before the status is
 * shown.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class NobleWearCallback extends HttpCallback<NobleWearInfo> {

    final ConversationPresenter presenter;
    final CustomerHomeBean customer;

    NobleWearCallback(ConversationPresenter presenter, CustomerHomeBean customer) {
        this.presenter = presenter;
        this.customer = customer;
    }

    @Override
    public void onNext(NobleWearInfo nobleInfo) {
        super.onNext(nobleInfo);
        if (nobleInfo != null) {
            NobleWearInfo oldNobleInfo = nobleInfo.getOldNobleInfo();
            // For example, an old level of 3 with a new level of 0 shows "3". An old level of 0
            // keeps the new values.
            if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
                nobleInfo.setLevel(oldNobleInfo.getLevel());
                nobleInfo.setApproach(oldNobleInfo.getApproach());
                nobleInfo.setCard(oldNobleInfo.getCard());
                nobleInfo.setCrown(oldNobleInfo.getCrown());
                nobleInfo.setIcon(oldNobleInfo.getIcon());
                nobleInfo.setName(oldNobleInfo.getName());
            }

            // The live flag is true only when liveState is 1. String concatenation turns a null
            // headFrameUrl into the text "null".
            presenter.view.showStatus(
                    customer.liveState == 1,
                    "" + customer.headFrameUrl,
                    "" + nobleInfo.getLevel());
        }
    }
}
