package com.cybetra.yami.core.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.contract.OnlineFriendItem;
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean;

import java.util.List;

/**
 * The board-game tab (HomeBoardGameFragment): its quick-start modules, its rooms, the pages of online players and
 * the room a quick start leads into.
 */
public interface HomeBoardGameContract {

    interface HomeBoardGameView extends BaseView {
        void showTopConfig(TopConfigBean bean);

        void onGameTabsLoaded(List<OnlineFriendItem> itemList, boolean isRefresh);

        void onRoomListLoaded(List<LeisureHutsMoreBean> list);

        void onRoomListFailed(String msg);

        /** A page of players that failed: true for the first page, false for a later one. */
        void finishRefresh(boolean hasData);

        void enterChatRoom(String leisureId);
    }
}
