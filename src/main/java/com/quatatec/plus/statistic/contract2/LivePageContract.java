/*
 * Declares a LiveRoomView with no methods beyond BaseView's, separate from
 * LiveRoomContract.LiveRoomView.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;

public interface LivePageContract {

    interface LiveRoomView extends BaseView {
    }
}
