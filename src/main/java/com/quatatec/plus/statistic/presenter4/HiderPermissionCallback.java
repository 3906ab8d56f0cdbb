/*
 * Passes a HiderPermissionConfigBean for UserInfoPresenter to the view's showHiderConfig and
 * toasts any error string. UserInfoPresenter attaches this callback in requestHiderStatus.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.HiderPermissionConfigBean;

class HiderPermissionCallback extends HttpCallback<HiderPermissionConfigBean> {

    final UserInfoPresenter presenter;

    HiderPermissionCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(HiderPermissionConfigBean bean) {
        presenter.view.showHiderConfig(bean);
    }

    @Override
    protected void onError(String error) {
        ToastUtils.showToast(error);
    }

}
