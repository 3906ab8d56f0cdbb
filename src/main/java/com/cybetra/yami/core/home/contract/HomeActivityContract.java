package com.cybetra.yami.core.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.ActivityBean;

import java.util.List;

/** The home activity tab: the banner groups of the activity page, or the flat activity list. */
public interface HomeActivityContract {

    interface HomeActivityView extends BaseView {
        void onActivityBeanLoaded(ActivityBean activityBean);

        void onActivityListLoaded(List<ActivityBean> activityBeans);
    }
}
