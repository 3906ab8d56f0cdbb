/*
 * Declares the callbacks an order-settings screen takes from its presenter: skill info to show,
 * the result of updating one setting row, and the state of the matching switch.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.SwitchStateBean;
import com.cybetra.yami.ui.payorder.bean.UpdateResult;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

public interface OrderSetContract {

    interface View extends BaseView {
        int isUserVisible();

        void createLoadingPage();

        void showSkillInfo(SkillInfoNewOuter skillInfoOuter);

        /**
         * The row view comes back with its result, so the screen can tell which row the result
         * belongs to.
         */
        void onOrderSettingUpdated(OrderSettingItemView view, UpdateResult result);

        void showMatchingSwitchState(SwitchStateBean bean);
    }
}
