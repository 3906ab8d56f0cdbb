/*
 * Attaches the received NobleWearInfo to the user card bean captured at construction and shows
 * that bean again, so the card is redrawn with the wear data. When the bean is null, the result is
 * dropped.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.LiveUserCardContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

class NobleWearObserver extends HttpCallback<NobleWearInfo> {
    final LivePresenter presenter;
    final LiveUserCardBean bean;

    NobleWearObserver(LivePresenter presenter, LiveUserCardBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onNext(NobleWearInfo nobleWearInfo) {
        super.onNext(nobleWearInfo);
        if (null != bean) {
            bean.noblewearInfo = nobleWearInfo;
            presenter.view.showLiveUserCard(bean);
        }
    }
}
