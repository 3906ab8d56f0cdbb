/*
 * Reports a mic-heart request to the user card: success passes the bean's timestamp to the view's
 * medal progress for the position given at construction, and failure shows the message as a toast.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.MicHeartBean;

class MicHeartCallback extends HttpCallback<MicHeartBean> {
    final UserCardPresenter presenter;
    final int position;

    MicHeartCallback(UserCardPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void onSuccess(MicHeartBean micHeartBean) {
        super.onSuccess(micHeartBean);
        presenter.view.showMedalProgress(position, micHeartBean.timestamp);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
        ToastUtils.showToast(msg);
    }
}
