/*
 * Presenter side of match settings: it notifies a switch change, loads skill info and switch
 * state, and updates one setting row with its params.
 */
package com.quatatec.plus.statistic.contract.matchsetting;

import com.cybetra.yami.ui.payorder.bean.OrderSetParams;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;

public interface MatchSettingPresenterApi {
    void notifyMatchSwitch(String str, int i);

    void loadSkillInfo();

    void loadSwitchState(String str);

    void updateOrderSetting(OrderSettingItemView orderSettingItemView, OrderSetParams orderSetParams);
}
