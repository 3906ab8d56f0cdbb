package com.cybetra.yami.ui.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.bean.ShenHaoRankBean;

import java.util.List;

/**
 * One page of the peak hall ranking (type 1 live, 2 party, 3 tycoon; position is the page's
 * period tab) and the hall's display config.
 */
public interface PersonHallListContract {

    interface View extends BaseView {
        /** The live and party pages' ranking; the tycoon page has its own. */
        default void updateRankView(List<PeakRankListBean> rankingList) {
        }

        /** The tycoon page's ranking. */
        default void updateShenHaoRankView(ShenHaoRankBean bean) {
        }

        void updateError(String message);

        void edskinHallSelectConfig(EdskinHallSelectConfigBean bean);
    }
}
