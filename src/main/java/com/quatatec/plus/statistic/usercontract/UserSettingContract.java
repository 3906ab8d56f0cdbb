/*
 * The settings view takes the signature text after a change succeeds.
 */
package com.quatatec.plus.statistic.usercontract;

import com.cybetra.yami.common.base.BaseView;

public interface UserSettingContract {

    interface UserSettingView extends BaseView {
        void onModifySignSuccess(String sign);
    }
}
