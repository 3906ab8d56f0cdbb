/*
 * View side of the hourly room ranking: ChatHourRankPresenter feeds showHourRank and passes null
 * when a load fails; isUserVisible returns an int.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.ChatHourRankVO;
import com.cybetra.yami.ui.live.model.HourRankVO;

public interface ChatHourRankContract {

    interface View extends BaseView {
        int isUserVisible();

        void showHourRank(ChatHourRankVO chatHourRankVO);
    }
}
