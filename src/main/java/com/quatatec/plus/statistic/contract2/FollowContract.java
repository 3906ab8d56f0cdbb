/*
 * Declares the view that FollowPresenter drives; it calls onFollowSuccess after a batch follow.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;

public interface FollowContract {

    interface View extends BaseView {
        void onFollowSuccess();

        void onSetup();
    }
}
