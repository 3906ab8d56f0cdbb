/*
 * Handles the relation-check response that decides whether a one-to-one audio or video call may
 * start. onSuccess tests conditions in a fixed order. It checks attenFlag first, then whether this
 * device is itself live or streaming, then the peer's liveFlag and onMacFlag. Only after all of
 * these does it start an outgoing call through RongCallKit, using the presenter's context and
 * targetId. Failure, start and finish do nothing.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.msg.bean.RelationBean;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RongCallAction;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RongCallKit;

import io.rong.calllib.RongCallCommon;

class CallCheckCallback extends HttpCallback<RelationBean> {

    final ConversationPresenter presenter;
    /**
     * Every peer check and the call itself require chatType 4, so any other value ends in no
     * action once the local checks pass.
     */
    final int chatType;
    /**
     * A value of 1 picks an audio call; any other value picks video.
     */
    final int mediaType;

    CallCheckCallback(ConversationPresenter presenter, int chatType, int mediaType) {
        this.presenter = presenter;
        this.chatType = chatType;
        this.mediaType = mediaType;
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    protected void onSuccess(RelationBean relation) {
        // A null body ends silently, with no toast and no call.
        if (relation == null) return;
        // attenFlag 0 stops everything with a toast, before any local live or stream state is
        // read.
        if (relation.attenFlag == 0) {
            ToastUtils.showToast("互相关注后，才可使用该功能");
        } else if (LiveActivity.isLiveRunning
                || MediaEngine.getInstance().getMediaInfo().isOpenStream()) {
            ToastUtils.showToast("暂时无法通话，请先退出直播间或派对吧");
        } else if (relation.liveFlag == 1 && chatType == 4) {
            ToastUtils.showToast("对方正在直播间\\派对哦，给Ta留个言吧");
        } else if (relation.onMacFlag == 1 && chatType == 4) {
            ToastUtils.showToast("对方正在直播间\\派对哦，给Ta留个言吧");
        } else if (relation.attenFlag == 1 && relation.liveFlag == 0 && relation.onMacFlag == 0 && chatType == 4) {
            // For example, attenFlag 1, liveFlag 0, onMacFlag 0, chatType 4 and mediaType 2 reach
            // the VIDEO branch. An attenFlag other than 0 or 1 matches no branch.
            if (mediaType == 1) {
                RongCallKit.startSingleCall(presenter.context, presenter.targetId,
                        RongCallAction.ACTION_OUTGOING_CALL.getName(),
                        RongCallCommon.CallMediaType.AUDIO);
            } else {
                RongCallKit.startSingleCall(presenter.context, presenter.targetId,
                        RongCallAction.ACTION_OUTGOING_CALL.getName(),
                        RongCallCommon.CallMediaType.VIDEO);
            }
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
