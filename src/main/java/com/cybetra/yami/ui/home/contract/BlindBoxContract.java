package com.cybetra.yami.ui.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.BlindQryBean;

/** The blind-box page: a batch of cards with its lock state, or the word that the buy failed. */
public interface BlindBoxContract {

    interface View extends BaseView {
        void sucess(BlindQryBean bean);

        void error();
    }
}
