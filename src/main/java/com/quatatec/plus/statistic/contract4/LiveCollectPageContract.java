/*
 * Has the same shape as LiveCollectContract under its own names: removal by int position and a
 * view handed a MyLiveCollectBaseBean.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

public interface LiveCollectPageContract {

    interface LiveCollectPageCallback {
        void removeLiveItem(int position);
    }

    interface LiveCollectPageView extends BaseView {
        void showLiveCollectPage(MyLiveCollectBaseBean data);
    }

}
