/*
 * Follows the same flow as RankingObserver but does not store the reply on the presenter. onNext
 * shows the ranking after the base handling, a failure calls onRankingEnd, and onFinish only
 * defers to the base class.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

class RankingSimpleObserver extends HttpCallback<UserRankingDTO> {
    final RankPresenter presenter;
    RankingSimpleObserver(RankPresenter rankPresenter)
    {
        this.presenter = rankPresenter;
    }

    @Override
    public void onNext(UserRankingDTO userRankingDTO) {
        super.onNext(userRankingDTO);
        presenter.view.showUserRanking(userRankingDTO);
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
