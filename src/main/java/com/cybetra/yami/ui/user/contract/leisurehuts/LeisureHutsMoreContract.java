/*
 * Declares the view side of the leisure-huts multi-player tab, which gets one page of rooms or an
 * error message.
 */
package com.cybetra.yami.ui.user.contract.leisurehuts;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean;

import java.util.List;

/**
 * The leisure-huts multi-player tab: one page of rooms.
 */
public interface LeisureHutsMoreContract {
    interface View extends BaseView {
        void resultLeisureHutsMultiPlayer(List<LeisureHutsMoreBean> list);

        /**
         * Called in place of the result when the page fails to load, with the message to show.
         */
        void resultLeisureHutsMultiPlayerError(String msg);
    }
}
