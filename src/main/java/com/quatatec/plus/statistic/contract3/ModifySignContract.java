/*
 * Declares a view told of the saved sign string.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface ModifySignContract {

    interface View extends BaseView {
        void onSignUpdated(String sign);
    }
}
