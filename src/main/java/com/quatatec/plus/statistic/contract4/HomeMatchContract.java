/*
 * Declares a large view for a matching screen, fed with nearby users by page, live rooms, match
 * config, an order, a word-match result, an online count, tag levels and several state signals.
 * The paired callback interface declares no methods.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.activity.MatchConfig;
import com.cybetra.yami.ui.home.activity.OnLineCountBean;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.home.bean.NearbyUserListRespone;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.home.bean.WordMatchResultBean;
import com.cybetra.yami.ui.user.bean.TagLevelBean;

import java.util.List;

public interface HomeMatchContract {

    interface HomeMatchView extends BaseView {

        void dismissLoading();

        void showNearbyUsers(int pageIndex, NearbyUserListRespone resp);

        void showLiveRooms(List<LiveRoomBean> data);

        void showMatchConfig(MatchConfig data);

        /**
         * Receives a nearby-user bean and a follow bean together in one call; NearbyContract's
         * view has a method with the same pair of types.
         */
        void showNearbyUserFollow(HomeNearbyUserBean homeNearbyUserBean, UserFollowBean userFollowBean);

        void showMakeOrder(MakeOrderBean data);

        void showWordMatchResult(WordMatchResultBean data);

        void showOnlineCount(OnLineCountBean data);

        /**
         * Takes a boxed Boolean, so an implementation can be handed null as well as true or false.
         */
        void setMatchEnabled(Boolean data);

        void showMatchGuide();

        void showMatchEmpty();

        void showMatchLoading();

        void showTagLevels(List<TagLevelBean> data);

    }

    interface HomeMatchCallback {

    }

}
