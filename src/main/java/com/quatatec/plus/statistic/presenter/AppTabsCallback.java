/*
 * Caches the home app tab list from an HTTP reply and passes each tab's icon URL to the
 * HomePresenter for download. A non-empty result is stored under a Hawk key, and the app files
 * directory is created if it is absent. Then one URL per tab is collected in list order and handed
 * to downloadAssetsIfNeeded. Failures are ignored and leave the earlier cache in place.
 */
package com.quatatec.plus.statistic.presenter;

import com.blankj.utilcode.util.FileUtils;
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.AppTabBean;

import java.util.ArrayList;
import java.util.List;

class AppTabsCallback extends HttpCallback<List<AppTabBean>> {
    final HomePresenter presenter;

    AppTabsCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<AppTabBean> tabs) {
        if(tabs != null && tabs.size() > 0) {
            Hawk.put("SP_HOME_APP_TABS", tabs);
            // make sure the files directory exists
            String dir = this.presenter.activity.getFilesDir().getAbsolutePath() + "/";
            if(!FileUtils.isFileExists(dir)) {
                FileUtils.createOrExistsDir(dir);
            }

            // One entry per tab: three tabs give three URLs, even when a bean returns a null icon
            // URL.
            ArrayList iconUrls = new ArrayList<>();
            for(AppTabBean tab : tabs) {
                iconUrls.add(tab.getIconUrl());
            }

            if(iconUrls.size() > 0) {
                this.presenter.downloadAssetsIfNeeded(iconUrls);
            }
        }

    }

    @Override
    protected void onFailure(String message, int code){}
}
