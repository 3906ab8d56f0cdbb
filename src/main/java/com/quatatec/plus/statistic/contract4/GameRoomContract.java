/*
 * Declares only a view that receives game rooms together with an int source, with no callback
 * counterpart.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.GameRoomBean;

import java.util.List;

public interface GameRoomContract {

    interface GameRoomView extends BaseView {
        void showGameRooms(int source, List<GameRoomBean> data);
    }

}
