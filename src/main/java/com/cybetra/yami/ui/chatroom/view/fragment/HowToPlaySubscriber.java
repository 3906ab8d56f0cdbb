/*
 * Receives the flower game config and writes its how-to-play text into the introduce dialog's
 * content view.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.FlowerGameConfigBean;

class HowToPlaySubscriber extends HttpCallback<FlowerGameConfigBean> {
    final JsGameIntroduceFragment fragment;

    HowToPlaySubscriber(JsGameIntroduceFragment jsGameIntroduceFragment) {
        fragment = jsGameIntroduceFragment;
    }

    @Override
    public void onNext(FlowerGameConfigBean flowerGameConfigBean) {
        super.onNext(flowerGameConfigBean);
        // Skips the update if the view is no longer set or the response is null.
        if (fragment.contentView != null && flowerGameConfigBean != null) {
            fragment.contentView.setText(flowerGameConfigBean.getHowToPlay());
        }
    }
}
