/*
 * Delivers the loaded user-card list to RoomUserPresenter's BombCatView and toasts the error on
 * failure. Network errors, start and finish do nothing.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.BombCatContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.List;

/**
 * 用户卡片列表回调
 */
class UserCardListCallback extends HttpCallback<List<UserCardInfoBean>> {
    final RoomUserPresenter presenter;

    UserCardListCallback(RoomUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onNetworkError(String message) {

    }

    @Override
    public void onStart() {

    }

    @Override
    protected void onSuccess(List<UserCardInfoBean> userCardInfoBeans) {
        // The list is passed on as received, including null.
        presenter.view.onUserCardListLoaded(userCardInfoBeans);
    }

    @Override
    protected void onFailure(String error, int wht) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onFinish() {

    }
}
