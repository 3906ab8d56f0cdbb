/*
 * Handles the reply to an operation on a PK invite sent by PkPresenter.receivePk. Success passes
 * the reply to the view together with the row index, operate type and item captured when the
 * request was made. Failure shows its message as a PK tip, and error keeps the HttpCallback
 * default.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PkReceiveContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PkOperateBean;
import com.cybetra.yami.ui.live.model.PkReceiveBean;

class PkOperateCallback extends HttpCallback<PkOperateBean> {
    final PkReceiveBean.PkReceiveItemBean receiveItem;
    final int receiveIndex;
    final int operateType;
    final PkPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
        // Clears the presenter's in-flight flag when the request ends. From then on receivePk
        // accepts new calls.
        this.presenter.requesting = false;
    }

    /**
     * The index, operate type and item are not read here; they are echoed unchanged to
     * showPkOperate so the view can tell which entry and which operation the reply belongs to.
     */
    PkOperateCallback(PkPresenter presenter, int i, int operateType, PkReceiveBean.PkReceiveItemBean receiveItem) {
        this.presenter = presenter;
        this.receiveIndex = i;
        this.operateType = operateType;
        this.receiveItem = receiveItem;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(PkOperateBean pkReceiveBean) {
        this.presenter.view.showPkOperate(pkReceiveBean, this.receiveIndex, this.operateType, this.receiveItem);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
        this.presenter.view.showPkTip(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }
}
