/*
 * Callback for UserCardPresenter.loadUserCards: the returned card list goes to the view's
 * showUserCards and an error code shows its message as a toast. Failure and end events are handled
 * by empty overrides.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.List;

class UserCardListCallback2 extends HttpCallback<  List<UserCardInfoBean> > {
    final UserCardPresenter presenter ;

    UserCardListCallback2(UserCardPresenter userCardPresenter) {
        presenter = userCardPresenter;
    }

    @Override
    protected void onSuccess(List<UserCardInfoBean> list) {
        presenter.view.showUserCards(list);
    }

    @Override
    protected void onErrorCode(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    public void onRequestEnd() {

    }
}
