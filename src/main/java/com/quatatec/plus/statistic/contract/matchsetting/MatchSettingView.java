/*
 * Its calls line up with MatchSettingPresenterApi: the OrderSettingItemView given to
 * updateOrderSetting is the type showUpdateResult takes back, and skill info and switch state each
 * have a show method.
 */
package com.quatatec.plus.statistic.contract.matchsetting;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.SwitchStateBean;
import com.cybetra.yami.ui.payorder.bean.UpdateResult;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

public interface MatchSettingView extends BaseView {
    void showUpdateResult(OrderSettingItemView settingItemView, UpdateResult updateResult);

    void showSkillInfo(SkillInfoNewOuter skillInfoNewOuter);

    void showSwitchState(SwitchStateBean switchStateBean);
}
