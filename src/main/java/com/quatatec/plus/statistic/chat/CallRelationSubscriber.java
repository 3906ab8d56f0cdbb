/*
 * Decides what a call tap does once the relationship lookup for the chat target returns. Checks
 * run in a fixed order, and the first one that fails stops with a toast. The order is: mutual
 * follow, the local user's own live or party state, then the target's live and on-mic flags. Only
 * when all of them pass does a type 4 conversation start an outgoing single call to the
 * presenter's target. Type 0 triggers the input component's first plugin instead.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.msg.bean.RelationBean;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RongCallAction;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RongCallKit;

import io.rong.calllib.RongCallCommon;

class CallRelationSubscriber extends HttpCallback<RelationBean> {

    final int conversationType;
    final ChatPresenter presenter;
    final int callMediaType;

    CallRelationSubscriber(ChatPresenter presenter, int conversationType, final int callMediaType) {
        this.presenter = presenter;
        this.conversationType = conversationType;
        this.callMediaType = callMediaType;
    }

    @Override
    protected void onSuccess(RelationBean result) {
        if (result == null) return;
        // A follow flag of 0 blocks every conversation type and also clears the input selection.
        // The toast says the feature needs mutual following.
        if (result.attenFlag == 0) {
            ToastUtils.showToast("互相关注后，才可使用该功能");
            presenter.view.getInputComponent().resetSelection();
            return;
        }

        if (LiveActivity.isLiveRunning) {
            ToastUtils.showToast("暂时无法通话，请先退出直播间或派对吧");
            return;
        }
        // Type 4 is also blocked while the media engine reports an open stream. It uses the same
        // toast as the live-room check above.
        if (conversationType == 4 && MediaEngine.getInstance().getMediaInfo().isOpenStream()) {
            ToastUtils.showToast("暂时无法通话，请先退出直播间或派对吧");
            return;
        }

        //直播或派对中
        if (result.liveFlag == 1 && conversationType == 4) {
            presenter.view.getInputComponent().resetSelection();
            ToastUtils.showToast("对方正在直播间\\派对哦，给Ta留个言吧");
            return;
        }

        if (result.onMacFlag == 1 && conversationType == 4) {
            presenter.view.getInputComponent().resetSelection();
            ToastUtils.showToast("对方正在直播间\\派对哦，给Ta留个言吧");
            return;
        }

        // This needs attenFlag to be exactly 1. Another nonzero value passes the earlier check but
        // starts no call here, and because the type is 4 the type 0 branch is skipped too.
        if (result.attenFlag == 1 && result.liveFlag == 0 && result.onMacFlag == 0 && conversationType == 4) {
            // callMediaType 1 selects an audio call; any other value selects video.
            if (callMediaType == 1) {
                RongCallKit.startSingleCall(presenter.view.getListContainer().getContext(), presenter.targetId, RongCallAction.ACTION_OUTGOING_CALL.getName(), RongCallCommon.CallMediaType.AUDIO);
            } else {
                RongCallKit.startSingleCall(presenter.view.getListContainer().getContext(), presenter.targetId, RongCallAction.ACTION_OUTGOING_CALL.getName(), RongCallCommon.CallMediaType.VIDEO);
            }
        } else if (conversationType == 0) {
            presenter.view.getInputComponent().clickFirstPlugin();
        }

    }

    //-------------------------------------------以下为空实现-------------------------------------------

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String msg) {

    }

    @Override
    public void onRequestStart() {

    }
}
