/*
 * Handles one page of system messages for SysMessagePresenter. A non-empty page reaches
 * showSysMessages with the request's flag and moves pageIndex on. Every other outcome goes through
 * onNetError to onFailure, which shows an empty list with the same flag.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.SysMessageContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.SysMessage;

import java.util.ArrayList;
import java.util.List;

class MoreSysMessageSubscriber extends HttpCallback<List<SysMessage>> {

    final SysMessagePresenter presenter;
    /**
     * This is the flag passed to SysMessagePresenter.onMarkRead, the same one that reset pageIndex
     * to 1 there.
     */
    final boolean loadMore;

    MoreSysMessageSubscriber(SysMessagePresenter sysMessagePresenter, boolean z) {
        this.presenter = sysMessagePresenter;
        this.loadMore = z;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<SysMessage> list) {
        // A null or empty page, or a detached view, goes to the error path, which gives an attached
        // view an empty list.
        if (list == null || list.size() <= 0) {
            onNetError("无更多数据");
        } else if (this.presenter.view != null) {
            this.presenter.view.showSysMessages(this.loadMore, list);
            // Incremented only after the view took the page; e.g. pageIndex 1 becomes 2 after the
            // first page, so the next non-reset request asks for page 2.
            this.presenter.pageIndex++;
        } else {
            onNetError("无更多数据");
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onNetError(String str) {
        // 99999 is passed as the code; onFailure does not read it.
        onFailure(str, 99999);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str, int i) {
        if (this.presenter.view != null) {
            this.presenter.view.showSysMessages(this.loadMore, new ArrayList<>());
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onRequestStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onRequestEnd() {
    }
}
