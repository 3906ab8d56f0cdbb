/*
 * Feeds a loaded ranking into the rank tab's adapter, marking the first team as item type 1 so it
 * is shown as the top row.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CpRankBean;

import java.util.List;

/**
 * Shows the loaded ranking; its first team is the top row.
 */
class CpRankListCallback extends HttpCallback<List<CpRankBean>> {
    final CpRankTabFragment fragment;

    CpRankListCallback(CpRankTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(List<CpRankBean> list) {
        // A null reply leaves the list already shown as it was.
        if (list == null) {
            return;
        }
        if (!list.isEmpty()) {
            list.get(0).setItemType(1);
        }
        fragment.cpRankAdapter.setNewData(list);
    }
}
