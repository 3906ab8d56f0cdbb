/*
 * Handles the reply to ChatListPresenter.queryAttentionStatus for one target and caches the
 * mutual-follow result in shared preferences under SP_FAV_EACHOTHER plus the target id. The
 * presenter reads that cache to decide whether to query again. When the request finishes, whether
 * it succeeded or not, the view's top bar is shown if a view is still attached.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;

class AttentionStatusCallback extends HttpCallback<AttentionStatus> {
    final ChatListPresenter presenter;
    final String targetId;

    AttentionStatusCallback(ChatListPresenter presenter, String targetId) {
        this.presenter = presenter;
        this.targetId = targetId;
    }

    @Override
    protected void onFinish() {
        if (presenter.view != null) {
            presenter.view.showTopBar();
        }
    }

    @Override
    protected void onSuccess(AttentionStatus value) {
        if (value != null) {
            // The cached flag is 1 only when eachAttentionStatus equals "1", and 0 for any other
            // value, including null. A null reply stores nothing, so the key stays unset, reads
            // back as the presenter's -1 default, and the target is queried again on its next
            // message.
            int falg = 0;
            if (TextUtils.equals("1", value.eachAttentionStatus)) {
                falg = 1;
            }
            LogUtils.log("chat_attention", "queryReceiveyTargetInfo,enter,save falg=" + falg);
            SpHelper.putInt(App.getContext(), "SP_FAV_EACHOTHER" + targetId, falg);
        }
    }

    @Override
    protected void onFailure(String errMsg) {
    }

    @Override
    public void onRequestStart() {
    }
}
