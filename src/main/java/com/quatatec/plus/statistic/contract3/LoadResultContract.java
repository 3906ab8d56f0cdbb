/*
 * Declares a view with load start, finish and a String result, paired with a presenter type that
 * has no methods.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface LoadResultContract {


    interface LoadResultView extends BaseView {

        void showResult(String result);

        void onLoadStart();

        void onLoadFinish();



    }

    interface LoadResultPresenter {
    }
}
