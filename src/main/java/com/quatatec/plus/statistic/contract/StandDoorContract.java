/*
 * View told of two outcomes: a successful cancel and a successful stand.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface StandDoorContract {

    interface View extends BaseView {
        void onCancelSuccess();

        void onStandSuccess();
    }
}
