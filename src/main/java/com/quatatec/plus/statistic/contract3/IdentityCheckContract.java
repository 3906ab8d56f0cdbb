/*
 * Declares an identity check presenter taking a uid and customer id, and a view given an int
 * status, an error message with detail, or completion.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface IdentityCheckContract {

    interface IdentityCheckView extends BaseView {
        void onRequestFinished();

        void showIdentityStatus(int identityStatus);

        void showCheckError(String message, String detail);
    }

    interface IdentityCheckPresenter {
        void requestIdentityCheck(String uid, String customerId);
    }
}
