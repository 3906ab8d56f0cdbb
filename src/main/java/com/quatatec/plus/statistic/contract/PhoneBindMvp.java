/*
 * Pairs a send-code action with a view that learns whether the code was sent or the request was
 * rejected.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface PhoneBindMvp {

    interface PhoneBindContract {
        void sendCode();
    }

    interface PhoneBindView extends BaseView {
        void onSendCodeResult(boolean result);

        void onSendCodeRejected();
    }
}
