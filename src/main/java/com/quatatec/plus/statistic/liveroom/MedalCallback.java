/*
 * Shows the current medal info from an HTTP reply on the user card view by overriding onNext
 * without calling super, so the item goes straight to the view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;

class MedalCallback extends HttpCallback<CurrentMedalInfo> {
    final UserCardPresenter presenter;

    MedalCallback(UserCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CurrentMedalInfo o) {
        presenter.view.showCurrentMedal(o);
    }
}
