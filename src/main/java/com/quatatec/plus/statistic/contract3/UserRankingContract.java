/*
 * Pairs a view that shows a UserRankingDTO, an hourly rank and loading start and end with a
 * presenter that requests rankings by user id, a string and two ints.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.CustomerHourRank;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

public interface UserRankingContract {
    interface UserRankingView extends BaseView {

        void showUserRanking(UserRankingDTO rankInfo);

        void showHourRank(CustomerHourRank yearStarTaskBean);

        void onRankingStart();

        void onRankingEnd();

    }

    interface UserRankingPresenter {

        void requestRanking(String userId, String pet,int i,int i1) ;

    }
}
