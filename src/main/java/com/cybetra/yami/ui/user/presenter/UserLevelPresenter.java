/*
 * Runs the level page's requests. Before asking for the user's level, getCustomerLevel makes sure
 * the level tables are cached in LevelUtils, so the level can be read through them. The privileges
 * load and the privilege switch are separate single requests. The tables sit in a static field of
 * LevelUtils, so once they are set, every presenter instance shares them until setTables is called
 * again.
 */
package com.cybetra.yami.ui.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.home.bean.GodHowePrivilegesBean;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;
import com.cybetra.yami.ui.user.bean.LevelTablesBean;
import com.cybetra.yami.ui.user.contract.UserLevelContract;
import com.cybetra.yami.ui.user.utils.LevelUtils;

import java.util.HashMap;

/**
 * Loads the god-level page: the level tables (once), then the user's level; the tycoon
 * privileges; and sends a privilege switch.
 */
public class UserLevelPresenter extends BasePresenter<UserLevelContract.View> {

    public void getCustomerLevel(final String userId) {
        // With tables already cached, the extra round trip is skipped. Only the first call, or a
        // call after a null answer, fetches the tables.
        if (LevelUtils.hasTables()) {
            loadCustomerLevel(userId);
            return;
        }
        subscribe(HttpClientManager.getApiF().getLevelTables(HttpClientManager.toRequestBody2(new HashMap<String, Object>())),
                new HttpCallback<LevelTablesBean>() {
                    @Override
                    protected void onSuccess(LevelTablesBean tables) {
                        // A null answer is not stored, so hasTables stays false and the next
                        // getCustomerLevel fetches the tables again.
                        if (tables != null) {
                            LevelUtils.setTables(tables);
                        }
                        // The level still loads without tables. LevelUtils then gives empty maps
                        // and shows plain level numbers as names.
                        loadCustomerLevel(userId);
                    }

                    @Override
                    protected void onFailure(String msg, int code) {
                        loadCustomerLevel(userId);
                    }
                });
    }

    private void loadCustomerLevel(String userId) {
        // Only success reaches the view; this callback tells the view nothing when the request
        // fails.
        subscribe(HttpClientManager.getApiF().getCustomerLevel(userId), new HttpCallback<CustomerLevelBean>() {
            @Override
            protected void onSuccess(CustomerLevelBean bean) {
                if (view != null) view.customerLevelSuccess(bean);
            }
        });
    }

    public void getGodPrivileges() {
        subscribe(HttpClientManager.getApiF().getGodPrivileges(HttpClientManager.toRequestBody2(new HashMap<String, Object>())),
                new HttpCallback<GodHowePrivilegesBean>() {
                    @Override
                    protected void onSuccess(GodHowePrivilegesBean bean) {
                        // A null answer is replaced by an empty bean, so the view is never handed
                        // null.
                        if (view != null) view.getGodPrivilegesSuccess(bean == null ? new GodHowePrivilegesBean() : bean);
                    }
                });
    }

    public void setGodPrivilegesState(final int actionType, final int actionValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("actionType", actionType);
        map.put("actionValue", actionValue);
        subscribe(HttpClientManager.getApiF().setGodPrivilegesState(HttpClientManager.toRequestBody2(map)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The sent values are handed back, so the view can apply them without another
                // request.
                if (view != null) view.setGodPrivilegesStateSuccess(actionType, actionValue);
            }

            @Override
            protected void onFailure(String msg, int code) {
                if (view != null) view.setGodPrivilegesStateFailure();
            }
        });
    }
}
