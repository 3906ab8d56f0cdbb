package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.DavListContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

/**
 * One page of the players offering a skill (category); the values travel as strings.
 */
public class CategaryListPresenter extends BasePresenter<DavListContract.DavListView> {

    public void loadDavList(String pageSize, String categoryId, String page) {
        subscribe(HttpClientManager.getApiF().getDavListByType(pageSize, categoryId, page, ""), new CategaryListCallback(this));
    }
}
