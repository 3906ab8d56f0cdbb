/*
 * Turns the city-user response to LiveCategoryPresenterImpl.loadCityData into a pick dialog. The
 * dialog's listener, SayHiPickCallback, reaches the presenter through this object to follow the
 * chosen users.
 */
package com.quatatec.plus.statistic.presenter2;

import android.content.Context;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import java.util.List;

class SayHiListCallback extends HttpCallback<List<OneClickSayHiBean.OneClickSayHiItemBean>> {
    final Context context;
    final LiveCategoryPresenterImpl presenter;

    SayHiListCallback(LiveCategoryPresenterImpl presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(List<OneClickSayHiBean.OneClickSayHiItemBean> list) {
        // No dialog opens for a null or empty list.
        if (list != null && list.size() > 0) {
            DialogUtils.showOneClickSayHiDialog(this.context, 1, list, new SayHiPickCallback(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are left to the base callback's handling.
        super.onError(e);
    }
}
