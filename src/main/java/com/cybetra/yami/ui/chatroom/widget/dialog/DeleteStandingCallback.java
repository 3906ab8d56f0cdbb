package com.cybetra.yami.ui.chatroom.widget.dialog;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * After a record is deleted on the server, takes its row out of the list and refreshes the empty
 * state.
 */
class DeleteStandingCallback extends HttpCallback<Object> {
    final UnionStandingsPopupView popup;
    final int position;

    DeleteStandingCallback(UnionStandingsPopupView popup, int position) {
        this.popup = popup;
        this.position = position;
    }

    @Override
    protected void onSuccess(Object data) {
        popup.adapter.remove(position);
        popup.updateEmptyView();
    }
}
