/*
 * Loads the room's mic list, stamps every entry with the list's timestamp and hands the list to
 * the view. When autoRemove is set, it then sends the comma-joined customer ids of all entries
 * that have one to inviteCustomers.
 */
package com.quatatec.plus.statistic.presenter3;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.CRMicTotalListBean;

/**
 * 麦上人员列表回调
 */
class MicListCallback extends HttpCallback<CRMicTotalListBean> {
    /**
     * When true, the collected ids are sent on after the view update; nothing is sent if no entry
     * had a customerId.
     */
    final boolean autoRemove;

    final String roomId;

    final LiveRoomPresenter presenter;

    MicListCallback(LiveRoomPresenter presenter,boolean autoRemove,String roomId) {
        this.presenter = presenter;
        this.autoRemove = autoRemove;
        this.roomId = roomId;
    }

    @Override
    protected void onSuccess(CRMicTotalListBean roomMicList) {
        // A null body or a null micList is ignored without feedback.
        if (roomMicList != null && roomMicList.micList != null) {
            StringBuilder customerIdBuilder = new StringBuilder();
            for (CRMicListBean crMicListBean : roomMicList.micList) {
                if (!TextUtils.isEmpty(crMicListBean.customerId)) {
                    // Entries with an empty customerId are left out of the id string but still get
                    // the timestamp.
                    customerIdBuilder.append(crMicListBean.customerId + ",");
                }
                crMicListBean.timestamp = roomMicList.timestamp;
            }
            // The view is notified before inviteCustomers runs.
            presenter.view.onMicListLoaded(roomMicList.micList, true);
            if (autoRemove && customerIdBuilder.length() > 0) {
                // Drops the trailing comma: ids a, (empty), b build "a,b," and become "a,b".
                String customerIds = customerIdBuilder.substring(0, customerIdBuilder.length() - 1);
                presenter.inviteCustomers(roomId, customerIds);
            }
        }
    }

    @Override
    protected void onFailure(String error,int i){
        ToastUtils.showToast(error);
    }
}
