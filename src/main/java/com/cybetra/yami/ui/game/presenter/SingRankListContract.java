package com.cybetra.yami.ui.game.presenter;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.SingRankBean;

/** A game's rank list page (week or month) of the sing and bomb-cat rank screens. */
public interface SingRankListContract {

    interface View extends BaseView {
        void getSingRankListSuccess(SingRankBean bean);

        void getSingRankListFailed(String message);
    }
}
