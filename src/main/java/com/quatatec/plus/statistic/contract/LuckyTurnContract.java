/*
 * Declares the lucky wheel view: the updated draw config, and a draw result reported together with
 * the number of times drawn.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.DrawAwardBean;
import com.cybetra.yami.ui.user.bean.LuckyConfigBean;

public interface LuckyTurnContract {

    interface View extends BaseView {
        void updateLuckyConfig(LuckyConfigBean bean);

        void onDrawResult(DrawAwardBean result, int times);
    }
}
