package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.home.contract.HomeActivityContract;
import com.cybetra.yami.ui.community.bean.ActivityBean;

import java.util.HashMap;
import java.util.List;

/** Loads the home activity tab: the banner groups (loadActivityData) or the activity list (loadActivityList). */
public class HomePresenter extends BasePresenter<HomeActivityContract.HomeActivityView> {

    public void loadActivityData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiB().loadActivityData(HttpClientManager.toRequestBody(params)), new HttpCallback<ActivityBean>() {
            @Override
            protected void onSuccess(ActivityBean data) {
                if (view != null) view.onActivityBeanLoaded(data);
            }
        });
    }

    /** The activity centre's banners (type 24), asked for as the other banner lists are (device type 2). */
    public void loadActivityList() {
        subscribe(HttpClientManager.getApiB().getActivityList("24", "2", "3.4.1"), new HttpCallback<List<ActivityBean>>() {
            @Override
            protected void onSuccess(List<ActivityBean> data) {
                if (view != null) view.onActivityListLoaded(data);
            }
        });
    }
}
