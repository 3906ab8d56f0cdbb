/*
 * Extends BaseView with one callback, run when a Bigv application succeeds.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface AccountView extends BaseView {
    void onApplyBigvSuccess();
}
