/*
 * Handles the reply to a mutual-follow status query for one chat target. A non-null reply becomes
 * 1 when eachAttentionStatus equals "1" and 0 otherwise, and is stored in shared preferences under
 * "SP_FAV_EACHOTHER" plus the target id. When the request finishes, the presenter's view, if still
 * attached, is told to show its empty-conversations state.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;

/**
 * 互关状态查询回调：把结果（1 为互关，否则 0）缓存到本地。
 */
class AttentionStatusCallback extends HttpCallback<AttentionStatus> {
    final PrivateChatPresenter presenter;
    final String targetId;

    AttentionStatusCallback(PrivateChatPresenter presenter, String targetId) {
        this.presenter = presenter;
        this.targetId = targetId;
    }

    @Override
    protected void onSuccess(AttentionStatus attentionStatus) {
        if (attentionStatus != null) {
            int i =0;
            if (TextUtils.equals("1",attentionStatus.eachAttentionStatus)){
                i=1;
            }
            LogUtils.logWithTag("chat_attention", "queryReceiveyTargetInfo,enter,save falg=" + i);
            // ConversationListCallback reads this same key, so once 0 or 1 is stored here, its -1
            // default no longer triggers another query for this target.
            SpHelper.putInt(App.getInstance(), "SP_FAV_EACHOTHER" + targetId, i);
        }
    }

    @Override
    protected void onFinish() {
        if (presenter.view != null) {
            presenter.view.showEmptyConversations();
        }
    }

    @Override
    protected void onError(String s) {}

    @Override
    public void onStart() {}
}
