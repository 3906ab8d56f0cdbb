/*
 * Shows party details in the live room view on success and the error text as a toast on failure.
 * onComplete dismisses the loading dialog with the presenter's context and false, and onFinish
 * dismisses it with no arguments.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.contract.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.PartyDetailBean;

class PartyDetailCallback extends HttpCallback<PartyDetailBean> {
    final LiveRoomPresenter parent;
    PartyDetailCallback(LiveRoomPresenter liveRoomPresenter){
        this.parent = liveRoomPresenter;
    }

    @Override
    public void onComplete() {
        LoadingDialogs.dismiss(this.parent.context, false);
    }

    @Override
    protected void onSuccess(PartyDetailBean data) {
        this.parent.view.onPartyDetail(data);
    }

    @Override
    protected void onFailure(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }
}
