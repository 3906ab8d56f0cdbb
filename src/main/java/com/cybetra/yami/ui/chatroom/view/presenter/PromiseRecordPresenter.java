/*
 * Fetches the wish history with a request that takes no parameters and passes the list to
 * whichever view is attached when it returns.
 */
package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.view.contract.PromiseRecordContract;
import com.cybetra.yami.ui.home.bean.WishAngelHistoryBean;

import java.util.List;

/**
 * Loads the user's wish records for the record dialog.
 */
public class PromiseRecordPresenter extends BasePresenter<PromiseRecordContract.View> {

    /**
     * Each call sends a single request; nothing is paged or cached in this class.
     */
    public void loadData() {
        subscribe(HttpClientManager.getApiD().queryWishAngelHistory(), new HttpCallback<List<WishAngelHistoryBean>>() {
            @Override
            protected void onSuccess(List<WishAngelHistoryBean> list) {
                if (view != null) {
                    view.historySuccess(list);
                }
            }

            @Override
            protected void onError(String msg) {
                if (view != null) {
                    // A failure reaches the view as historySuccess(null), so the view must treat a
                    // null list as a failed load.
                    view.historySuccess(null);
                }
            }
        });
    }
}
