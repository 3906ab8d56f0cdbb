/*
 * Declares a view that receives one ranking item per call and an end signal, and a presenter
 * requesting a list by type, size and number.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

public interface UserRankingListContract {
    interface UserRankingListView extends BaseView {

        void showRankingListItem(UserRankingDTO appointOrderItem);

        void onRankingListEnd();

    }

    interface UserRankingListPresenter {

        void requestRankingList(String callType, int size, int questionNum) ;


    }
}
