/*
 * Declares an empty view and a presenter that requests the lucky config or a draw by count.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface LuckyContract {

    interface LuckyView extends BaseView {
    }

    interface LuckyPresenter {
        void requestLuckyConfig();

        void requestDrawAward(int count);
    }
}
