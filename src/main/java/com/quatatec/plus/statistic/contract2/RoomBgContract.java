/*
 * Declares a room background view that shows a list or an empty state and reports visibility as an
 * int, with a presenter that selects and saves a background.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import java.util.List;

public interface RoomBgContract {

    interface RoomBgView extends BaseView {
        int isUserVisible();

        void showEmptyBackground();

        void showBackgroundList(List<RoomBgItemBean> list);
    }

    interface Presenter {
        void selectBackground(String str, int i);

        void saveBackground(String str, long j);
    }
}
