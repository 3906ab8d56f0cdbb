/*
 * Turns the say-hi list loaded by AttentionPresenter into a dialog. Only a non-null, non-empty
 * list opens it, using the context passed at construction and a SayHiListCallback that wraps this
 * callback. onError adds nothing to the base handling.
 */
package com.quatatec.plus.statistic.presenter4;

import android.content.Context;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import java.util.List;

class SayHiCallback extends HttpCallback<List<OneClickSayHiBean.OneClickSayHiItemBean>> {
    final AttentionPresenter presenter;

    final Context context;

    SayHiCallback(AttentionPresenter attentionPresenter, Context context) {
        this.presenter = attentionPresenter;
        this.context = context;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    @Override
    protected void onSuccess(List<OneClickSayHiBean.OneClickSayHiItemBean> list) {
        if (list != null && list.size() > 0) {
            DialogUtils.showOneClickSayHiDialog(this.context, 1, list, new SayHiListCallback(this));
        }
    }
}
