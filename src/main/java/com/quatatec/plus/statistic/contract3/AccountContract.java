/*
 * Declares an account view told of update success or failure by string, and a presenter with
 * updateAccount and checkAndUpdateAccount.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface AccountContract {

    interface AccountView extends BaseView {
        void onAccountUpdated(String value);

        void onAccountUpdateFailed(String str);
    }

    interface AccountPresenter {
        void updateAccount(String str);

        void checkAndUpdateAccount(String str);
    }
}
