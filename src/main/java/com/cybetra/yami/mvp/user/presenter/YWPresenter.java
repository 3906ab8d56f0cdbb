/*
 * Pages through the current user's fish-tail records 20 at a time. pageIndex remembers the last
 * page that loaded, and the view is told whether each page replaces the list or adds to it.
 */
package com.cybetra.yami.mvp.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.mvp.user.contract.YWContract;
import com.cybetra.yami.ui.user.bean.YWBean;

import java.util.HashMap;
import java.util.List;

public class YWPresenter extends BasePresenter<YWContract.YWView> {

    /**
     * Starts at 1, so a load-more before any refresh asks for page 2.
     */
    private int pageIndex = 1;

    /** A refresh asks for page 1 again; otherwise the next page. A failure hands on an empty page. */
    public void requestList(final boolean isRefresh) {
        // For example, after page 3 has loaded, a load-more asks for page 4 and a refresh asks for
        // page 1.
        final int page = isRefresh ? 1 : pageIndex + 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", "20");
        subscribe(HttpClientManager.getApiF().getYWList(HttpClientManager.toRequestBody(params)), new HttpCallback<List<YWBean>>() {
            @Override
            protected void onSuccess(List<YWBean> data) {
                // The page number moves only on success, so a failed load-more asks for the same
                // page again next time.
                pageIndex = page;
                if (view != null) view.showList(data, isRefresh);
            }

            @Override
            protected void onError(String msg) {
                // A null list marks the failure; isRefresh still tells the view whether the list
                // was being replaced or extended.
                if (view != null) view.showList(null, isRefresh);
            }
        });
    }
}
