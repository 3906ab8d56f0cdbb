/*
 * Fills QuitUnionActivity's union list from a server reply and shows its empty view when that list
 * is null or empty.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyUnionBean;

import java.util.List;

/**
 * Lists the unions the server returns, or shows the empty view when there are none.
 */
class LoadUnionCallback extends HttpCallback {
    final QuitUnionActivity activity;

    LoadUnionCallback(QuitUnionActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data) {
        // The untyped reply is written out as JSON and read back as MyUnionBean; a null bean
        // leaves the list null.
        MyUnionBean bean = GsonUtils.fromJson(GsonUtils.toJson(data), MyUnionBean.class);
        List<MyUnionBean.UnionBean> list = bean == null ? null : bean.getCustomerUnionList();
        activity.mLlEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        // The list is handed to the adapter even when null.
        activity.adapter.setNewData(list);
    }
}
