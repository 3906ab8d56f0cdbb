/*
 * Callbacks of a screen that shows skill info, per-row save results and a switch state; unlike
 * OrderSetContract it adds onRequestFinished and initComponents.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.SwitchStateBean;
import com.cybetra.yami.ui.payorder.bean.UpdateResult;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

public interface OrderSettingContract {

    interface View extends BaseView {
        void showSkillInfo(SkillInfoNewOuter skillInfoNewOuter);

        void onRequestFinished();

        void initComponents();

        /**
         * The item view is passed back with its result, so the screen can tell which row was
         * saved.
         */
        void onSaveResult(OrderSettingItemView view, UpdateResult result);

        void showSwitchState(SwitchStateBean switchStateBean);
    }
}
