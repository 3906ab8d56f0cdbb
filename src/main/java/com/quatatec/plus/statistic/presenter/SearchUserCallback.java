/*
 * Handles the user search response for SearchPresenter, running the base handling first. A result
 * goes to the view's showSearchUsers, and an error message is shown as a short toast; failures
 * only reach the base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract4.SearchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.SearchUserListBean;

class SearchUserCallback extends HttpCallback<SearchUserListBean> {
    final SearchPresenter presenter;

    SearchUserCallback(SearchPresenter searchPresenter) {
        this.presenter = searchPresenter;
    }

    @Override
    protected void onSuccess(final SearchUserListBean result) {
        super.onSuccess(result);
        presenter.view.showSearchUsers(result);
    }

    @Override
    protected void onFailure(String message) {
        super.onFailure(message);
    }

    @Override
    protected void onError(String error, int errorCode) {
        super.onError(error, errorCode);
        ToastUtils.showShort(error);
    }
}
