package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;

/**
 * The tycoon ranking page: its rule for the help popup and one page of the ranking.
 */
public interface RicheRankContract {

    interface View extends BaseView {
        void onQueryGiftRankRule(GiftRankRule rule);

        void onQueryRicheRankListResult(int page, GiftRankListReusltBean result);
    }
}
