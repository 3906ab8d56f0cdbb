/*
 * Declares only a view that receives a list of rank switch beans; this contract has no presenter
 * interface.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.RankSwitchBean;

import java.util.List;

public interface RankSwitchContract {
    interface RankSwitchView extends BaseView {

        void showRankSwitches(List<RankSwitchBean> switchBeans);

    }
}
