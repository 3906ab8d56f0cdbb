/*
 * Declares a callback for loading games and selecting one by int position, and a view that is
 * handed online-game beans, a single match-game bean, and game rooms tagged with an int source.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.GameOnlineInfoBean;
import com.cybetra.yami.ui.home.bean.GameRoomBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;

import java.util.List;

public interface GameContract {

    interface GameCallback {

        void loadGames();

        void selectGame(int position);
    }

    interface GameView extends BaseView {
        void showOnlineGames(List<GameOnlineInfoBean> data);

        void showMatchGame(MatchGameInfoBean data);

        /**
         * The int source travels with the room list; GameRoomContract's view takes the same pair
         * of parameters in the same order.
         */
        void showGameRoomList(int source, List<GameRoomBean> data);

    }
}
