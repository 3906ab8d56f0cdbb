/*
 * Handles a follow request from DynamicDetailPresenter. On success it shows a toast and sends a
 * subscribe IM message to the target when the reply asks for a push. It also marks the model
 * followed and switches the attention button's image. A failure toasts its message, and an error
 * is silent.
 */
package com.quatatec.plus.statistic.dynamic;

import android.widget.TextView;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FollowCallback extends HttpCallback<FocusBean> {
    final TextView attentionView;
    final DynamicItemModel model;
    final String targetId;
    final String targetName;
    final DynamicDetailPresenter presenter;

    FollowCallback(DynamicDetailPresenter dynamicDetailPresenter, String str, String str2, TextView textView, DynamicItemModel dynamicItemModel) {
        this.presenter = dynamicDetailPresenter;
        this.targetId = str;
        this.targetName = str2;
        this.attentionView = textView;
        this.model = dynamicItemModel;
    }

    @Override
    protected void onSuccess(FocusBean focusBean) {
        ToastUtils.showToast("");
        // needPush must be exactly 1. A null bean skips the message but still updates the button.
        if (focusBean != null && focusBean.getNeedPush() == 1) {
            ImMessageSender.sendSubscribe(this.targetId, "1", null);
        }
        TextView textView = this.attentionView;
        // The model flag is set only when a view was passed, so a null TextView leaves isAttention
        // unchanged.
        if (textView != null) {
            this.model.isAttention = 1;
            textView.setBackgroundResource(R.mipmap.icon_dy_private_chat);
        }
    }

    @Override
    protected void onError(String str, int i) {
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onStart() {
        this.presenter.onStart();
    }

    @Override
    public void onFinish() {
        this.presenter.showLoading("", false);
    }
}
