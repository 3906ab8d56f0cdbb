/*
 * Requests system messages for the signed-in customer in pages of 20, with str passed as the
 * second argument to getSysMessages. MoreSysMessageSubscriber shows the result and advances
 * pageIndex.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.SysMessageContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class SysMessagePresenter extends BasePresenter<SysMessageContract.SysMessageView> implements SysMessageContract.Callback2 {
    public int pageIndex = 1;

    @Override // com.quatatec.plus.statistic.contract5.SysMessageContract.Callback2
    public void onMarkRead(String str, boolean z) {
        // true restarts paging at page 1 before the request is made.
        if (z) {
            this.pageIndex = 1;
        }
        subscribe(HttpClientManager.getMainApi().getSysMessages(AuthSession.getCustomerId(), str, this.pageIndex, 20), new MoreSysMessageSubscriber(this, z));
    }
}
