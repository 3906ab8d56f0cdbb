/*
 * Handles the result of the fan-medal check for the current anchor. When the user has no medal, it
 * stores the bean in presenter.hasFans for the dialog to show, then sends the enter notice through
 * ChatMessageFactory. A user who already has the medal, null data or a failure changes nothing.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.HasFansBean;

/**
 * 查询是否有送过粉丝勋章
 */
class HasFansCallback extends HttpCallback<HasFansBean> {

    final GuideFansPresenter presenter;

    HasFansCallback(GuideFansPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    protected void onSuccess(HasFansBean datas) {
        // When the user already holds the medal, hasFans keeps its earlier value.
        if (datas != null && !datas.hasMedal) {
            presenter.hasFans = datas;
            ChatMessageFactory.sendEnterNotice();
        }
    }

    @Override
    protected void onFailure(String toast) {

    }

    @Override
    protected void onFailure(String toast, int resultCode) {

    }

    @Override
    protected void onFinish() {

    }
}
