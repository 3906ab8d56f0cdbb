/*
 * Declares a presenter that saves three string parameters and a view told when the save is done.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface ParamsSaveContract {
    interface ParamsSaveView extends BaseView {

        void onParamsSaved();

    }

    interface ParamsSavePresenter {

        void saveParams(String isPk, String num, String capital);

    }
}
