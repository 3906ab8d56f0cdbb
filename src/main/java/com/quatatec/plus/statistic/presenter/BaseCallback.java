/*
 * Handles a generic HTTP reply for the HomeMatchPresenter. On success it tells the view to show
 * its empty match state. On failure it runs the base handling and then shows the server message as
 * a short toast. Error messages go only to the base class.
 */
package com.quatatec.plus.statistic.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.http.HttpCallback;

class BaseCallback extends HttpCallback<BaseBean> {
    final HomeMatchPresenter presenter;

    BaseCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onErrorMessage(String message){
        super.onErrorMessage(message);
    }

    @Override
    protected void onFailure(String message, int code){
        super.onFailure(message, code);
        ToastUtils.showShort(message);
    }

    @Override
    protected void onSuccess(BaseBean bean) {
        this.presenter.view.showMatchEmpty();
    }
}
