/*
 * Connects pull gestures on the personal home page to two paths. A refresh sets needRefresh and
 * re-queries the customer's home data through the presenter. A load-more posts a
 * PERSONAL_HOMEPAGE_REFRESH event carrying the current tab index and user info, so subscribers to
 * that tag fetch the next items.
 */
package com.cybetra.yami.ui.home.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.home.bean.PersonalHomeRefreshPageBean;

class PersonalHomeRefreshListener implements OnRefreshLoadMoreListener {
    final PersonalHomePageActivity activity;

    PersonalHomeRefreshListener(PersonalHomePageActivity activity) { this.activity = activity; }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.needRefresh=true;
        activity.presenter.queryCustomerHome(activity.customerId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        EventBusUtils.post("PERSONAL_HOMEPAGE_REFRESH", new PersonalHomeRefreshPageBean(false, activity.pageNo, activity.userInfo));
    }
}
