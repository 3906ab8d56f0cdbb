/*
 * Pairs a view showing a secret flag, toggle state, an int value and request start and finish with
 * a presenter that requests status or one setting by id and saves a price string.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface SettingContract {
    interface SettingView extends BaseView {

        void showSettingState(boolean isSecret);

        void showSettingToggle(int isOpen,boolean isResult);

        void showSettingValue(int result);

        void onSettingStart();

    
        void onRequestFinished();
    }

    interface SettingPresenter {
        void requestSettingStatus();

        void requestSetting(int id) ;

        void saveSetting(String msgPrice);

    }
}
