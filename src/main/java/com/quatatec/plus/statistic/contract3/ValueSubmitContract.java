/*
 * Declares a presenter that submits two string values and a view that receives an int result.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface ValueSubmitContract {
    interface ValueSubmitView extends BaseView{

        void showSubmitResult(int result);

    }

    interface ValueSubmitPresenter{
        void submitValues(String changeSalary, String reciveSpace);

    }
}
