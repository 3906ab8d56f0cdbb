/*
 * Declares a view given a boolean switch state and a presenter that saves it with a string, an int
 * and two image strings.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface SwitchContract {

    interface SwitchView extends BaseView {

        void showSwitchState(boolean state);

    }

    interface SwitchPresenter {

        void saveSwitch(String s, int i, String img, String imgCoin);

    }
}
