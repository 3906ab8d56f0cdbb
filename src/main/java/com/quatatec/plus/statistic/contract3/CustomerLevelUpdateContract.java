/*
 * Declares a level-update view, naming BaseView by its full path instead of an import, and a
 * presenter that requests the update from one String.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.ui.user.bean.CustomerLevelBean;

public interface CustomerLevelUpdateContract {
    interface CustomerLevelUpdateView extends com.cybetra.yami.common.base.BaseView{

        void showLevelUpdate(CustomerLevelBean centerBean);

    }

    interface CustomerLevelUpdatePresenter {

        void requestLevelUpdate(String phoneBean);

    }
}
