/*
 * Loads the queue of home dialogs for HomePresenter. A non-empty list is stored as homeDialogs and
 * its first entry is shown with the position passed in; DismissClickListener then works through
 * the rest. A failure, or a null or empty list, skips the dialogs and goes on to loadUserStatus.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HomeDialogBean;

import java.util.List;

class HomeDialogCallback extends HttpCallback<List<HomeDialogBean>> {
    final HomePresenter presenter;
    final String position;

    HomeDialogCallback(HomePresenter homePresenter, String str) {
        this.presenter = homePresenter;
        this.position = str;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    protected void onFailure(String str, int i) {
        this.presenter.loadUserStatus();
    }

    @Override
    public void onRequestStart() {
    }

    /**
     * onError does not call loadUserStatus; only onFailure and the empty-list case do.
     */
    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onSuccess(List<HomeDialogBean> list) {
        if (list == null || list.size() <= 0) {
            this.presenter.loadUserStatus();
            return;
        }
        this.presenter.homeDialogs = list;
        HomePresenter homePresenter = this.presenter;
        homePresenter.showHomeDialog(homePresenter.homeDialogs.get(0), this.position);
    }
}
