/*
 * HTTP callback for a step request. Success ignores the returned bean and calls resetStepView on
 * the head view, while an error only shows its message as a toast.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CRStepResultBean;

class StepResultCallback extends HttpCallback<CRStepResultBean> {
    final ChatRoomHeadView headView;

    StepResultCallback(ChatRoomHeadView chatRoomHeadView) {
        headView = chatRoomHeadView;
    }

    @Override
    protected void onSuccess(CRStepResultBean crStepResultBean) {
        headView.resetStepView();
    }


    @Override
    protected void onError(String msg) {
        ToastUtils.showToast(msg);
    }
}
