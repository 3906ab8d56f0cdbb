/*
 * Declares a view with load start and finish callbacks around a string result.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface ShuMeiCodeContract {

    interface ShuMeiCodeView extends BaseView {
        void showResult(String result);

        void onLoadStart();

        void onLoadFinish();
    }
}
