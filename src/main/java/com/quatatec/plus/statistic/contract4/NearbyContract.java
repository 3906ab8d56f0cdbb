/*
 * Declares only a view: a page of nearby users keyed by an int page index, and a single nearby
 * user paired with a follow bean.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;
import com.cybetra.yami.ui.home.bean.NearbyUserListRespone;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

public interface NearbyContract {

    interface NearbyView extends BaseView {
        void showNearbyList(int pageIndex, NearbyUserListRespone resp);
        void showNearbyUser(HomeNearbyUserBean homeNearbyUserBean, UserFollowBean userFollowBean);
    }

}
