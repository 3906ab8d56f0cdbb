/*
 * Handles taps on a row of UserMsgDynamicAdapter by reading the bound UserMsgDynamicBean's
 * deleteType and then its skipType. Only deleteType 3 goes on to navigation; any other value shows
 * a deleted notice and stops. skipType 1 and 2 open the dynamic details screen for dyId, skipType
 * 3 opens comment details for recalledCommentId, and any other skipType does nothing.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.activity.CommentDetailsNewActivity;
import com.cybetra.yami.ui.community.activity.DynamicDetailsNewActivity;
import com.cybetra.yami.ui.msg.bean.UserMsgDynamicBean;

class DynamicClickListener implements View.OnClickListener {

    final UserMsgDynamicAdapter adapter;
    final UserMsgDynamicBean bean;

    DynamicClickListener(UserMsgDynamicAdapter adapter, UserMsgDynamicBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // deleteType 1 reports the dynamic as deleted; every other value except 3 reports the
        // comment as deleted.
        if (bean.deleteType != 3) {
            if (bean.deleteType == 1) {
                ToastUtils.showToast("动态已删除");
            } else {
                ToastUtils.showToast("评论已删除");
            }
            return;
        }
        if (bean.skipType == 2) {
            String dymStr = String.valueOf(bean.dyId);
            // dyId is turned into a string before it is passed, and false and -1 are passed as
            // they stand; the skipType 1 branch below makes the same call.
            DynamicDetailsNewActivity.start(adapter.context, "" + dymStr, false, -1);
        } else if (bean.skipType == 3) {
            // The empty first argument and the trailing 1 are passed unchanged; only the recalled
            // comment id comes from the bean.
            CommentDetailsNewActivity.startWithPosition(adapter.context, "", String.valueOf(bean.recalledCommentId), 1);
        } else if (bean.skipType == 1) {
            AuthSession.getUserId();
            AuthSession.getCustomerId();
            String dymStr = String.valueOf(bean.dyId);
            DynamicDetailsNewActivity.start(adapter.context, "" + dymStr, false, -1);
        }

    }
}
