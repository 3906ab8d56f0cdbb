/*
 * Replaces the fragment's reasonList with the server's reasons. A null result leaves the list
 * empty.
 */
package com.cybetra.yami.ui.live.view;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.KickOutReasonBean;

import java.util.List;

/**
 * Fills the dialog's list with the kick or warn reasons from the server.
 */
class ReasonListCallback extends HttpCallback<List<KickOutReasonBean>> {
    final KickOutRoomDialogFragment fragment;

    ReasonListCallback(KickOutRoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(List<KickOutReasonBean> reasons) {
        fragment.reasonList.clear();
        if (reasons != null) {
            fragment.reasonList.addAll(reasons);
        }
        // The selection is reset because the old index may no longer point at the same reason, or
        // at any reason.
        fragment.selectedPosition = -1;
        fragment.adapter.setNewData(fragment.reasonList);
    }
}
