/*
 * Handles the reply to an attention-status request for a FollowView. A status of "1" marks the
 * target as followed, hides the view and stores 1 under the "SP_FAV_EACHOTHER" key plus the target
 * user id. Any other status marks it unfollowed, shows the view and stores 0. A null reply changes
 * nothing and calls no listener.
 */
package com.cybetra.yami.ui.msg.widget;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;
import com.cybetra.yami.ui.user.utils.Callbacks;

class AttentionStatusCallback extends HttpCallback<AttentionStatus> {
    final FollowView followView;
    final Callbacks.StringCallback resultListener;

    AttentionStatusCallback(FollowView followView, Callbacks.StringCallback resultListener) {
        super();
        this.followView = followView;
        this.resultListener = resultListener;
    }

    @Override
    protected void onFailure(String message) {
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onSuccess(AttentionStatus status) {
        if(status != null) {
            if(TextUtils.equals("1", status.attentionStatus)) {
                this.followView.followed = true;
                LogUtils.debug("chat_attention", "follow view,save falg=1");
                SpHelper.putInt(App.getInstance(), "SP_FAV_EACHOTHER" + this.followView.targetUserId, 1);
                this.followView.setVisibility(View.GONE);
            }
            else {
                this.followView.followed = false;
                LogUtils.debug("chat_attention", "follow view,save falg=0");
                SpHelper.putInt(App.getInstance(), "SP_FAV_EACHOTHER" + this.followView.targetUserId, 0);
                this.followView.setVisibility(View.VISIBLE);
            }

            // The listener gets "1" in both branches, so it only signals that the status is known.
            // FollowResultListener reads followView.followed for the actual state.
            if(this.resultListener != null) {
                this.resultListener.onResult("1");
            }
        }
    }

    @Override
    public void onStart() {
    }
}
