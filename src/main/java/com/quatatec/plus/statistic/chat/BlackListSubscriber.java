/*
 * Handles one blacklist page response for BlackListPresenter and keeps the refresh flag of the
 * request it belongs to. A non-empty page is shown and moves the presenter's pageIndex on. A null
 * body, an empty page, a network error or a failure all end in showBlackUserList with an empty
 * list, so the view is still told the load finished.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.BlackUserContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.BlackListBean;

import java.util.ArrayList;

class BlackListSubscriber extends HttpCallback<BlackListBean> {
    final BlackListPresenter presenter;
    final boolean refresh;

    BlackListSubscriber(BlackListPresenter blackListPresenter, boolean z) {
        this.presenter = blackListPresenter;
        this.refresh = z;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(BlackListBean blackListBean) {
        if (blackListBean != null) {
            // total is stored before the list is checked, so even an empty page updates the count
            // passed to later calls.
            this.presenter.total = blackListBean.count;
            if (blackListBean.list.size() > 0) {
                if (this.presenter.view != null) {
                    this.presenter.view.showBlackUserList(this.refresh, this.presenter.total, blackListBean.list);
                    // Advanced only after the view accepted the page, so a detached view leaves
                    // the same page to be requested again.
                    this.presenter.pageIndex++;
                    return;
                }
                return;
            }
            // An empty page reuses the failure path with a fixed text and code 99999.
            onFailure("无更多数据", 99999);
            return;
        }
        onFailure("无更多数据", 99999);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onNetError(String str) {
        onFailure(str, 99999);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str, int i) {
        if (this.presenter.view != null) {
            this.presenter.view.showBlackUserList(this.refresh, this.presenter.total, new ArrayList());
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onRequestStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onRequestEnd() {
    }
}
