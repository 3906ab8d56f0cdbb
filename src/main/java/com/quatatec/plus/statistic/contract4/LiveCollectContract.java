/*
 * Declares a view that receives a MyLiveCollectBaseBean and a callback that removes a live entry
 * by int position.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

public interface LiveCollectContract {

    interface LiveCollectRemoveCallback {
        void onRemoveLive(int position);
    }

    interface LiveCollectView extends BaseView {
        void showLiveCollect(MyLiveCollectBaseBean data);
    }

}
