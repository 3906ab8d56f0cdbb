package com.cybetra.yami.core.live.contract;

import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.user.bean.DressBean;

import java.util.List;

/**
 * The wish reward panel (WishRewardPluginFragment) and its presenter, ui.live.presenter.GiftPresenter.
 */
public interface GiftPluginContract {

    /**
     * What the presenter hands back: the gifts the user holds, the dresses the user holds and the
     * user's balance.
     */
    interface OnSkinBridgeListener extends GiftPanelCallback.BalanceListener {
        void onGiftsLoaded(List<GiftListBean> gifts);

        void onDressesLoaded(List<DressBean> dresses);
    }
}
