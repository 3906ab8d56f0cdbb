/*
 * Delivers each list emitted by the wedding words request to the view's showWeddingWords through
 * onNext rather than onSuccess; error codes are ignored.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.WeddingWordsBean;

import java.util.List;

class WeddingWordsCallback extends HttpCallback<List<WeddingWordsBean>> {
    final WeddingWordsPresenter presenter ;

    WeddingWordsCallback(WeddingWordsPresenter weddingWordsPresenter) {
        presenter = weddingWordsPresenter;
    }

    @Override
    public void onNext(List<WeddingWordsBean> list) {
        presenter.view.showWeddingWords(list);
    }

    @Override
    protected void onErrorCode(String str, int i) {

    }
}
