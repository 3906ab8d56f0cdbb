/*
 * Delivers the customer balance fetched by RoomPresenter.onLoading to the view, and shows an error
 * hint as a toast.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class MyBalanceCallback extends HttpCallback<MyBalanceBean> {
    final RoomPresenter presenter;
    MyBalanceCallback(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MyBalanceBean bean) {
        presenter.view.onBalance(bean);
    }

    @Override
    protected void onError(String hint) {
        ToastUtils.showToast(hint);
    }

    /**
     * The empty onComplete and onEnd overrides call no super, so any base handling for these steps
     * does not run for this request.
     */
    @Override
    protected void onComplete() {

    }

    @Override
    public void onEnd() {
    }
}
