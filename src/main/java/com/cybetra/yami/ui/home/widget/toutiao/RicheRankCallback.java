package com.cybetra.yami.ui.home.widget.toutiao;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

/** The rank headline reply of HomeToutiaoSecondView's or HomeToutiaoView's getRicheRankInfo (getSecondaryData): goes on to ask for the hot-chat headline with it. */
class RicheRankCallback extends HttpCallback<RicheHeadLineBean> {
    final HomeToutiaoSecondView view;
    final HomeToutiaoView toutiaoView;

    RicheRankCallback(HomeToutiaoSecondView view) {
        this.view = view;
        this.toutiaoView = null;
    }

    RicheRankCallback(HomeToutiaoView toutiaoView) {
        this.view = null;
        this.toutiaoView = toutiaoView;
    }

    @Override
    public void onNext(RicheHeadLineBean bean) {
        if (toutiaoView != null) {
            toutiaoView.fetchRicheHeadLine(bean);
        } else {
            view.requestRicheHeadLine(bean);
        }
    }
}
