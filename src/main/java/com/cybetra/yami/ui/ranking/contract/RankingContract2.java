package com.cybetra.yami.ui.ranking.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.CustomerHourRank;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

/**
 * A user ranking list of one title (current or past period) and one type.
 */
public interface RankingContract2 {

    interface View2 extends BaseView {
        void onRankingLoaded(UserRankingDTO rankingDTO);

        void onHourRankLoaded(CustomerHourRank customerHourRank);

        void onRequestFinished();
    }
}
