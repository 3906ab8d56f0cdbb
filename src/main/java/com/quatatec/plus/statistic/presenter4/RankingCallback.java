/*
 * Stores each UserRankingDTO on RankingPresenter.ranking before passing it to showRankingListItem.
 * It calls onRankingListEnd after the base failure handling. onError and onFinish only call the
 * base class.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

class RankingCallback extends HttpCallback<UserRankingDTO> {

    final RankingPresenter presenter;

    RankingCallback(RankingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserRankingDTO value) {
        super.onNext(value);
        // The field is assigned before the view is told, so a view that reads presenter.ranking
        // during showRankingListItem sees the new value.
        presenter.ranking = value;
        presenter.view.showRankingListItem(value);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
        presenter.view.onRankingListEnd();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

}
