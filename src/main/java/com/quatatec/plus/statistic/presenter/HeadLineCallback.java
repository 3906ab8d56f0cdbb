/*
 * Callback for the rich headline request. A delivered bean is not read or forwarded, and errors
 * get only the base HttpCallback handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

class HeadLineCallback extends HttpCallback<RicheHeadLineBean> {
    final HotChatPresenter presenter;

    HeadLineCallback(HotChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onNext(RicheHeadLineBean bean) {
    }
}
