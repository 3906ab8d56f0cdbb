package com.cybetra.yami.ui.user.contract.gift;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.dto.UserGiftRankingDTO;

/**
 * The gift ranking of one user for one month (this month or last month).
 */
public interface GiftRankingListContract {

    interface View extends BaseView {
        void updateRankView(UserGiftRankingDTO userRankingDTO);

        void updateError();
    }
}
