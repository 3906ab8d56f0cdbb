/*
 * Attaches the noble wear info from the server to a user card it already holds, then shows that
 * card again on the view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

class LiveCardNobleCallback extends HttpCallback<NobleWearInfo> {

    final UserCardPresenter presenter;
    final LiveUserCardBean cardBean;

    LiveCardNobleCallback(UserCardPresenter presenter, LiveUserCardBean cardBean) {
        this.presenter = presenter;
        this.cardBean = cardBean;
    }

    @Override
    public void onNext(NobleWearInfo noblewearInfo) {
        super.onNext(noblewearInfo);
        // If no card was given, the reply is dropped. The card is changed in place, so any other
        // holder of the same bean sees the new noblewearInfo.
        if (cardBean != null) {
            cardBean.noblewearInfo = noblewearInfo;
            presenter.view.showMedalUserCard(cardBean);
        }
    }
}
