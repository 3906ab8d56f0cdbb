package com.cybetra.yami.ui.app;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.ui.community.model.SyTopConfigBean;

/**
 * Stores the home modules for the nearby tab (HomeNearbyUserListFragment reads them), then lets the
 * splash go on.
 */
class HomeModulesTask implements Runnable {
    final TopConfigCallback callback;
    final SyTopConfigBean bean;

    HomeModulesTask(TopConfigCallback callback, SyTopConfigBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (bean != null && bean.modules != null && !bean.modules.isEmpty()) {
            Hawk.put("SP_NEAR_HOME_MODULES", bean.modules);
        } else {
            Hawk.delete("SP_NEAR_HOME_MODULES");
        }
        callback.activity.initLatch.countDown();
    }
}
