/*
 * Requests the current customer's blacklist a page at a time and removes single entries from it.
 * The paging state lives here but is advanced by BlackListSubscriber, which also writes total.
 * Removal goes through BlackUserAddSubscriber, which then clears the same user from the IM SDK's
 * blacklist.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.BlackUserContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.BlackUserBean;

import java.util.HashMap;

public class BlackListPresenter extends BasePresenter<BlackUserContract.View2> implements BlackUserContract.Model {
    public static final int PAGE_SIZE = 50;
    /**
     * Total count from the last answered page, written by BlackListSubscriber.
     */
    int total;
    /**
     * Next page to request; BlackListSubscriber increments it only after a non-empty page reaches
     * an attached view.
     */
    public int pageIndex = 1;
    @Override // com.quatatec.plus.statistic.contract5.BlackUserContract.Model
    public void onBlackUserResult(boolean z) {
        // A refresh restarts at page 1; e.g. after two loaded pages pageIndex is 3, and a refresh
        // requests page 1 again.
        if (z) {
            this.pageIndex = 1;
        }
        HashMap hashMap = new HashMap<>();
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("pageIndex", "" + this.pageIndex);
        // Same value as PAGE_SIZE, written as a string like the other fields.
        hashMap.put("pageSize", "50");
        subscribe(HttpClientManager.getMainApi().getBlackList(HttpClientManager.toRequestBody(hashMap)), new BlackListSubscriber(this, z));
    }

    @Override // com.quatatec.plus.statistic.contract5.BlackUserContract.Model
    public void removeBlackUser(BlackUserBean blackUserBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", blackUserBean.id);
        hashMap.put("customerId", blackUserBean.customerId);
        hashMap.put("blackCustomerId", blackUserBean.blackCustomerId);
        subscribe(HttpClientManager.getMainApi().removeBlack(HttpClientManager.toRequestBody(hashMap)), new BlackUserAddSubscriber(this, blackUserBean));
    }
}
