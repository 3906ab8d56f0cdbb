package com.cybetra.yami.ui.home.widget.toutiao;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

/** The rank headline reply of HomeToutiaoSecondView.getRicheRankInfo (getSecondaryData): goes on to ask for the hot-chat headline with it. */
class RicheRankCallback extends HttpCallback<RicheHeadLineBean> {
    final HomeToutiaoSecondView view;

    RicheRankCallback(HomeToutiaoSecondView view) {
        this.view = view;
    }

    @Override
    public void onNext(RicheHeadLineBean bean) {
        view.requestRicheHeadLine(bean);
    }
}
