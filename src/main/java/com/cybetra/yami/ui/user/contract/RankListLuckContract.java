/*
 * Declares the view side of the ferris wheel's lucky-users ranking, which receives the loaded
 * ranking list in one call.
 */
package com.cybetra.yami.ui.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.LuckRankBean;

import java.util.List;

/**
 * The ferris wheel's lucky users ranking.
 */
public interface RankListLuckContract {
    interface View extends BaseView {
        /**
         * Gets the whole ranking at once, with no paging flag.
         */
        void selectLuckRankSuccess(List<LuckRankBean> luckRankBeanList);
    }
}
