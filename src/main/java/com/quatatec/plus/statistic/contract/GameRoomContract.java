package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.GameRoomBean;
import java.util.List;

public interface GameRoomContract {

    interface View extends BaseView {
        void onRoomClick(int position, GameRoomBean room);

        void b(j_2 refreshLayout);

        void a(j_2 refreshLayout);

        void onRoomsLoaded(int page, List<GameRoomBean> result);

        void onDataCleared();
    }
}
