/*
 * Handles the reply to a follow request for MatchFinishFragment, holding the target user id and
 * sender name captured when the request was built; only success and error have behaviour.
 */
package com.cybetra.yami.ui.msg.dialog;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusCallback extends HttpCallback<FocusBean> {
    final MatchFinishFragment fragment;
    final String userId;
    final String sourceName;

    FocusCallback(MatchFinishFragment fragment, String userId, String sourceName) {
        this.fragment = fragment;
        this.userId = userId;
        this.sourceName = sourceName;
    }

    @Override
    protected void onSuccess(FocusBean resultBean) {
        fragment.toggleFollow(userId);
        // A follow message goes out only when the server returns a body with needPush equal to 1;
        // a null body still toggles the follow state but sends nothing.
        if (resultBean != null && resultBean.getNeedPush() == 1) {
            ImMessageSender.sendFollowMessage(sourceName, userId);
        }
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onWarning(String errorMsg) {

    }

    @Override
    protected void onStart() {

    }
}
