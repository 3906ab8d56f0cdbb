package com.cybetra.yami.ui.game.presenter;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.LastRankBean;

/** A game's entry page (sing-grab, bomb cat): last month's and last week's winners of its ranking. */
public interface SingRankContract {

    interface View extends BaseView {
        void getLastRankListSuccess(LastRankBean bean);
    }
}
