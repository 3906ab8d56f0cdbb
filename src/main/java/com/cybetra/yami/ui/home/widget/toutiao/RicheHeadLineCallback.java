package com.cybetra.yami.ui.home.widget.toutiao;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

/** The hot-chat headline reply of HomeToutiaoView: shows it with the rank headline fetched before. */
class RicheHeadLineCallback extends HttpCallback<MessageHeadLineBean> {
    final HomeToutiaoView view;
    final RicheHeadLineBean richeBean;

    RicheHeadLineCallback(HomeToutiaoView view, RicheHeadLineBean richeBean) {
        this.view = view;
        this.richeBean = richeBean;
    }

    @Override
    public void onNext(MessageHeadLineBean headLineBean) {
        view.showHeadLine(headLineBean, richeBean);
    }
}
