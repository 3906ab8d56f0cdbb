package com.cybetra.yami.mvp.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.bean.ShenHaoRankBean;
import com.cybetra.yami.ui.user.bean.TabRankListBean;

import java.util.List;

/**
 * The peak hall screens: the tabs the hall shows, and what a screen that lists a ranking itself
 * would show. A screen that leaves one of them to its pages hands it to HallDispatcher.
 */
public interface PersonHallListContract {

    interface View2 extends BaseView {
        void showEmptyView();

        void showPeakRankList(List<PeakRankListBean> data);

        void showShenHaoRank(ShenHaoRankBean bean);

        void showSelectConfig(EdskinHallSelectConfigBean value);

        /** The hall's tabs; null when the server names none. */
        void showTabRankList(List<TabRankListBean> data);

        void showMessage(String message);

        void onEmptyData();
    }
}
