/*
 * Handles a user ranking reply for RankPresenter. onNext runs the base handling, keeps the DTO in
 * the presenter's userRanking field and then shows it on the view. A failure runs the base
 * handling and then calls onRankingEnd. onError and onFinish only defer to the base class.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

class RankingObserver extends HttpCallback<UserRankingDTO> {
    final RankPresenter presenter;
    RankingObserver(RankPresenter rankPresenter)
    {
        this.presenter = rankPresenter;
    }

    @Override
    public void onNext(UserRankingDTO userRankingDTO) {
        super.onNext(userRankingDTO);
        presenter.userRanking = userRankingDTO;
        presenter.view.showUserRanking(userRankingDTO);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    protected void onFailure(String message, int code) {
        super.onFailure(message, code);
        presenter.view.onRankingEnd();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
}
