/*
 * Reports a successful bubble request to the dress presenter's view by passing back the type, id
 * and status that were captured when the callback was built. Start, finish and failure are
 * ignored.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.BubbleContract;
import com.cybetra.yami.common.http.HttpCallback;

class BubbleInfoCallback extends HttpCallback {
    final long bubbleId;
    final int bubbleStatus;
    final int bubbleType;
    final DressPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    /**
     * The argument order is presenter, type, id, status, which differs from the order the fields
     * are declared in.
     */
    BubbleInfoCallback(DressPresenter dressPresenter, int i, long j, int i2) {
        this.presenter = dressPresenter;
        this.bubbleType = i;
        this.bubbleId = j;
        this.bubbleStatus = i2;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object obj) {
        this.presenter.view.setBubbleInfoSuccess(this.bubbleType, this.bubbleId, this.bubbleStatus);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }
}
