package com.cybetra.yami.ui.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.HotRankBean;

import java.util.List;

/**
 * The ferris wheel's list of rooms that hit the jackpot (first page or a later one).
 */
public interface RankListHotContract {
    interface View extends BaseView {
        void selectBurstListSuccess(List<HotRankBean> luckRankBeanList, boolean isFlush);
    }
}
