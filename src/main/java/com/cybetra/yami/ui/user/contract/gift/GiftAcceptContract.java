package com.cybetra.yami.ui.user.contract.gift;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.GiftWallBean;

/**
 * One page of a user's gift wall: the gifts received or sent, lit (type 1) or all.
 */
public interface GiftAcceptContract {

    interface View extends BaseView {
        void success(GiftWallBean bean);
    }
}
