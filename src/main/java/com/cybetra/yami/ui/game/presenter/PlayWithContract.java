package com.cybetra.yami.ui.game.presenter;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.SingPlayWithBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

import java.util.List;

/** The "play with" list of a game's entry page: a batch of players, and where a tapped player is now. */
public interface PlayWithContract {

    interface View extends BaseView {
        void getPlayWithListSuccess(List<SingPlayWithBean> list);

        void updateUserFollowView(int position, String customerId, UserFollowBean userFollowBean);
    }
}
