/*
 * Pairs a gift config view with a presenter that loads the config and buys a product for an
 * anchor. showXtgDetail also receives the id that the detail belongs to.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.XtgDetailBean;
import com.cybetra.yami.ui.live.model.XtgGiftConfigBean;

public interface GiftConfigContract {

    interface GiftConfigView extends BaseView {
        void showGiftConfig(XtgGiftConfigBean data);

        void showXtgDetail(XtgDetailBean xtgDetailBean, String xtgId);
    }

    interface Presenter {
        void loadGiftConfig();

        void buyProduct(String anchorCustomerId, int liftNo, String giftId);
    }
}
