/*
 * Declares a callback with two parameterless loads, hour rank and volume rank, and a view with a
 * show method for each of the two bean types.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.ChatRoomHourRankBean;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;

public interface HourRankContract {

    interface HourRankCallback {
        void loadHourRank();

        void loadVolumeRank();
    }

    interface HourRankView extends BaseView {
        void showHourRank(ChatRoomHourRankBean data);

        void showVolumeRank(VolumeRankCompactBean data);
    }

}
