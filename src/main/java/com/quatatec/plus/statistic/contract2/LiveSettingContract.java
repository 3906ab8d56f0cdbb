/*
 * Declares room settings: the presenter sets a limit or price by bizType, taking roomId as a
 * String or a Long, and the view gets boxed Boolean flags.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;

public interface LiveSettingContract {

    interface LiveSettingView extends BaseView {
        void setRecordEnabled(Boolean hidden);

        void setPrivateEnabled(Boolean success);
    }

    interface LiveSettingPresenter {
        void setRoomLimit(String roomId, int bizType);

        void setRoomPrice(Long roomId, int bizType, int sendAnim);
    }
}
