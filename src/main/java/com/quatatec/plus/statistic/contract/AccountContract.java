/*
 * Pairs an account screen, which is told only of success, with a presenter that submits a request
 * for one customer id.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface AccountContract {

    interface AccountView extends BaseView {
        void onAccountRequestSuccess();
    }

    interface AccountPresenterApi {
        void submitAccountRequest(String customerId);
    }
}
