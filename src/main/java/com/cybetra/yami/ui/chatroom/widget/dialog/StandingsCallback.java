/*
 * Passes the loaded union PK list straight to the popup on success, with no null or empty check
 * here, so such lists reach showStandings as they are.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.UnionPkListBean;

import java.util.List;

/**
 * Hands the loaded standings to the popup's list.
 */
class StandingsCallback extends HttpCallback<List<UnionPkListBean>> {
    final UnionStandingsPopupView popup;

    StandingsCallback(UnionStandingsPopupView popup) {
        this.popup = popup;
    }

    @Override
    protected void onSuccess(List<UnionPkListBean> list) {
        popup.showStandings(list);
    }
}
