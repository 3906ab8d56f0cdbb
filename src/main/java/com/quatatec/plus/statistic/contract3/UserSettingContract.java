/*
 * Declares a presenter that modifies one string value and a view told the result.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface UserSettingContract {

    interface View extends BaseView {
        void onValueModified(String value);
    }

    interface Presenter {
        void modifyValue(String value);
    }
}
