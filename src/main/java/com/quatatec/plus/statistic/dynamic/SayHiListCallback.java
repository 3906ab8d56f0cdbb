/*
 * Opens the one-click greeting dialog with the users returned by
 * DynamicDataPresenter.loadSayHiByCity, using the context that was passed to that call.
 */
package com.quatatec.plus.statistic.dynamic;

import android.content.Context;

import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import java.util.List;

class SayHiListCallback extends HttpCallback<List<OneClickSayHiBean.OneClickSayHiItemBean>> {
        final DynamicDataPresenter presenter;
        final Context context;

        SayHiListCallback(DynamicDataPresenter dynamicDataPresenter, Context context2) {
            this.presenter = dynamicDataPresenter;
            this.context = context2;
        }

        @Override
        public void onError(Throwable th) {
            super.onError(th);
        }

        @Override
        protected void onSuccess(List<OneClickSayHiBean.OneClickSayHiItemBean> list) {
            // A null or empty list opens no dialog; otherwise the picks come back through
            // SayHiSelectCallback, which reaches the presenter through this object.
            if (list != null && list.size() > 0) {
                DialogUtils.showOneClickSayHiDialog(context, 1, list, new SayHiSelectCallback(this));
            }
        }
    }
