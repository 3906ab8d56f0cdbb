package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.mvp.home.contract.IGiftA;
import com.cybetra.yami.ui.home.bean.RecordBean;

import java.util.HashMap;

/**
 * The crystal record dialog's presenter: loads the user's crystal draw records a page at a time.
 * Every answer, a failed one too (as an empty page), reaches the view, which ends its refresh.
 */
public class ItemChildClickListener extends BasePresenter<IGiftA.RecordView> {

    public void loadRecordList(int pageNum, int pageSize, final boolean refresh) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        subscribe(HttpClientManager.getApiD().loadRecordList(HttpClientManager.toRequestBody2(params)), new HttpCallback<RecordBean>() {
            @Override
            protected void onSuccess(RecordBean data) {
                if (view != null) {
                    view.showRecordList(data, refresh);
                }
            }

            @Override
            protected void onError(String msg, int code) {
                super.onError(msg, code);
                if (view != null) {
                    view.showRecordList(null, refresh);
                }
            }

            @Override
            protected void onNetworkError(String msg) {
                super.onNetworkError(msg);
                if (view != null) {
                    view.showRecordList(null, refresh);
                }
            }
        });
    }
}
