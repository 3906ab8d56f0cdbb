/*
 * The gift wish panel's view, which receives only the loaded wish configuration.
 */
package com.cybetra.yami.contract.live.wish;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.GiftWishConfig;

public interface GiftWishContract {

    interface View2 extends BaseView {
        void onConfigLoaded(GiftWishConfig data);
    }
}
