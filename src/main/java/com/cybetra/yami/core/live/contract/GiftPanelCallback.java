package com.cybetra.yami.core.live.contract;

import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

import java.util.List;

/**
 * The wish gift panel (WishGiftPluginFragment) and its presenter, GiftPluginPresenter.
 */
public interface GiftPanelCallback {

    /**
     * What the presenter hands back: the room's gift categories and the user's balance.
     */
    interface GiftPanelListener extends BalanceListener {
        void onGiftCategoriesLoaded(List<GiftBean> categories);
    }

    /**
     * The user's balance, which both wish panels show (GiftPanelPresenter).
     */
    interface BalanceListener {
        void onBalanceLoaded(MyBalanceBean balance);
    }
}
