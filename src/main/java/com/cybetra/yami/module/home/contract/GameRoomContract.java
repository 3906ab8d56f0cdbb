/*
 * Declares the callbacks a game room page receives: one loaded page of rooms with its page number,
 * and a clear.
 */
package com.cybetra.yami.module.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.GameRoomBean;

import java.util.List;

/**
 * The pages of game rooms.
 */
public interface GameRoomContract {

    interface View extends BaseView {
        void onRoomsLoaded(int page, List<GameRoomBean> result);

        void onDataCleared();
    }
}
