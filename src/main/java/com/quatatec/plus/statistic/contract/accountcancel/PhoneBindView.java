/*
 * View that hears whether the account can be cancelled, as a flag or through onUncancelable.
 */
package com.quatatec.plus.statistic.contract.accountcancel;

import com.cybetra.yami.common.base.BaseView;

public interface PhoneBindView extends BaseView {
    void onCancelableResult(boolean cancelable);

    void onUncancelable();
}
