/*
 * View side of a user ranking list, fed one UserRankingDTO at a time and told separately when the
 * list ends.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

public interface RankingContract {

    interface UserRankingListView extends BaseView {
        void onRankingListEnd();

        void showRankingListItem(UserRankingDTO listItems);

        int isUserVisible();
    }
}
