/*
 * Declares a mic presenter that kicks a user off a seat or sets a seat's open state by room, seat
 * number and id. Its View adds nothing to BaseView.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface MicContract {

    interface View extends BaseView {
    }

    interface Presenter {
        void kickOffMic(String roomId,int micNum, String id);

        void setMicOpenState(String roomId, int micNum, int openType,String id);
    }
}
