/*
 * Declares the view that renders a list of live rooms and a presenter with two paged loaders, one
 * for live rooms and one for collected rooms.
 */
package com.quatatec.plus.statistic.home2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.List;

public interface LiveRoomContract {
    interface LiveRoomView extends BaseView {
        void showRooms(List<LiveRoomBean> list);
    }

    interface LiveRoomPresenter {
        void loadLiveRooms(boolean isRefresh, String liveTypeId, int pageIndex);
        void loadCollectRooms(boolean isRefresh, String liveTypeId, int pageIndex);
    }
}
