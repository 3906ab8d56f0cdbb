/*
 * Sends a word-match result to HomeMatchPresenter's view, passing null on failure so the view is
 * called in both cases.
 */
package com.quatatec.plus.statistic.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.WordMatchResultBean;

class WordMatchCallback extends HttpCallback<WordMatchResultBean> {

    final HomeMatchPresenter presenter;

    WordMatchCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onRequestError(String errMsg) {
        super.onRequestError(errMsg);
    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
        super.onFailure(errMsg, errCode);
        ToastUtils.showShort(errMsg);
        // The cast gives the null the same WordMatchResultBean type that is passed on success.
        presenter.view.showWordMatchResult((WordMatchResultBean) null);
    }

    @Override
    protected void onSuccess(WordMatchResultBean wordMatchResultBean) {
        presenter.view.showWordMatchResult(wordMatchResultBean);
    }
}
