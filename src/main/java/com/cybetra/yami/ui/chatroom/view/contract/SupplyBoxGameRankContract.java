/*
 * Declares only the view callback that a presenter calls with the loaded ranking list; no
 * presenter interface is part of this contract.
 */
package com.cybetra.yami.ui.chatroom.view.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean;

import java.util.List;

/**
 * One day's supply box ranking.
 */
public interface SupplyBoxGameRankContract {
    interface View extends BaseView {
        void getWaterFlowerRankSuccess(List<WaterFlowerRankBean> data);
    }
}
