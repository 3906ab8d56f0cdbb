/*
 * Declares a view that receives a top live room, an online count, a SyTopConfigBean, a match-game
 * bean and string tags. The paired callback interface declares no methods.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.model.SyTopConfigBean;
import com.cybetra.yami.ui.home.activity.OnLineCountBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;

import java.util.List;

public interface TopConfigContract {

    interface TopConfigView extends BaseView {
        void showTopLiveRoom(LiveRoomBean data);

        void showTopOnlineCount(OnLineCountBean data);

        void showSyTopConfig(SyTopConfigBean data);

        void showTopMatchGame(MatchGameInfoBean data);

        void showTopTags(List<String> data);
    }

    /**
     * With no methods, any class can implement it without adding code.
     */
    interface TopConfigCallback {

    }

}
