/*
 * Declares a game room setting view, outside any contract, that receives the room's user list and
 * its manager list as separate results.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.GameRoomUserBean;
import com.cybetra.yami.ui.home.bean.GameRoomUserManagerBean;
import java.util.List;

public interface GameSettingView extends BaseView {
    void onGetUserList(List<GameRoomUserBean> list);

    void onGetUserManagerList(List<GameRoomUserManagerBean> list);
}
