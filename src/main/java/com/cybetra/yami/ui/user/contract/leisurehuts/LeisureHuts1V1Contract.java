/*
 * Declares the view side of the leisure-huts 1v1 tab, which gets one page of rooms or an error
 * message.
 */
package com.cybetra.yami.ui.user.contract.leisurehuts;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.LeisureHuts1V1Bean;

import java.util.List;

/**
 * The leisure-huts 1v1 tab: one page of rooms.
 */
public interface LeisureHuts1V1Contract {
    interface View extends BaseView {
        void resultLeisureHutsOneToOne(List<LeisureHuts1V1Bean.LeisureHuts> list);

        /**
         * Called in place of the result when the page fails to load, with the message to show.
         */
        void resultLeisureHutsOneToOneError(String msg);
    }
}
