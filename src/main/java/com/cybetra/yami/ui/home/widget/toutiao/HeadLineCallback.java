package com.cybetra.yami.ui.home.widget.toutiao;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

/** The hot-chat headline reply of HomeToutiaoSecondView: shows it with the rank headline fetched before. */
class HeadLineCallback extends HttpCallback<MessageHeadLineBean> {
    final HomeToutiaoSecondView view;
    final RicheHeadLineBean richeBean;

    HeadLineCallback(HomeToutiaoSecondView view, RicheHeadLineBean richeBean) {
        this.view = view;
        this.richeBean = richeBean;
    }

    @Override
    public void onNext(MessageHeadLineBean headLineBean) {
        view.updateHeadLine(headLineBean, richeBean);
    }
}
