/*
 * View of an account cancel flow: it hears whether a code was sent, whether cancelling succeeded,
 * and when logout succeeded.
 */
package com.quatatec.plus.statistic.contract.cancelcode;

import com.cybetra.yami.common.base.BaseView;

public interface VerifyCodeView extends BaseView {
    void onSendCodeResult(boolean sendCodeResult);

    void onCancelAccountResult(boolean cancelSuccess);

    void onLogoutSuccess();
}
