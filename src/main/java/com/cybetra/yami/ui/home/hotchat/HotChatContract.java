/*
 * Contract for the gift-rank list. Listeners pass follow taps and refresh requests up from items,
 * and the view receives ranked lists by type and the top entry.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;

import java.util.List;

public interface HotChatContract {

    interface GiftRankListener{

        void onFollowClick(int followed, GiftRankItemBean giftRankItemBean);

        void onRefresh();
    }

    interface GiftRankView extends BaseView {
        void onQueryRicheRankListByNewResult(int type, List<GiftRankItemBean> list);

        void bindTopBean(GiftRankItemBean giftRankItemBean);
    }
}
