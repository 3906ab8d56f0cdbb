/*
 * Loads pages of received PK invites and sends an operation on one invite. cancelPk fetches a page
 * of the list for PkReceiveCallback. receivePk posts the invite id and operate type, and its reply
 * goes to PkOperateCallback, which also ends the in-flight guard.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PkReceiveContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.PkReceiveBean;

import java.util.HashMap;

public class PkPresenter extends BasePresenter<PkReceiveContract.View2> implements PkReceiveContract.Presenter {
    /**
     * Blocks repeat receivePk calls. PkOperateCallback.onFinish clears it.
     */
    boolean requesting;

    @Override
    public void cancelPk(int page) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("pageNo", String.valueOf(page));
        // The page size is fixed at 20, and pageNo is sent as the decimal string of page.
        hashMap.put("pageSize", "20");
        subscribe(HttpClientManager.getApiD().getPkReceiveList(HttpClientManager.toRequestBody(hashMap)), new PkReceiveCallback(this));
    }

    @Override
    public void receivePk(PkReceiveBean.PkReceiveItemBean receiver, int operateType, int receiveIndex) {
        // A second call made while one is pending is dropped silently rather than queued, so the
        // view gets no reply for it. The flag is set before subscribe so a call made during
        // subscription is also dropped.
        if (this.requesting) {
            return;
        }
        this.requesting = true;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("inviteId", receiver.getInviteId());
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("operateType", String.valueOf(operateType));
        subscribe(HttpClientManager.getApiD().operatePkInvite(HttpClientManager.toRequestBody(hashMap)), new PkOperateCallback(this, receiveIndex, operateType, receiver));
    }
}
