package com.cybetra.yami.ui.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.GodHowePrivilegesBean;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;

/**
 * The god-level page (MyLevelFragment): the user's level, the tycoon privileges and their
 * switches.
 */
public interface UserLevelContract {
    interface View extends BaseView {
        void customerLevelSuccess(CustomerLevelBean bean);

        void getGodPrivilegesSuccess(GodHowePrivilegesBean resultBean);

        void setGodPrivilegesStateSuccess(int actionType, int actionValue);

        void setGodPrivilegesStateFailure();
    }
}
