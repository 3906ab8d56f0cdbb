package com.cybetra.yami.ui.user.contract.gift;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.GiftWallConfigBean;
import com.cybetra.yami.ui.user.bean.GiftWallPageInfoBean;

/**
 * A user's gift wall: its head and its settings.
 */
public interface GiftWallContract {

    interface View extends BaseView {
        void showPageInfo(GiftWallPageInfoBean bean);

        void setWallConfig(GiftWallConfigBean bean);
    }
}
