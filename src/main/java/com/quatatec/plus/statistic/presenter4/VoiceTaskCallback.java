/*
 * Delivers the voice task list to DetailPresenter's view, calling onVoiceTaskEnd first and then
 * showing the list. onFail shows the message through the view, while onStart and onError only run
 * the base behaviour.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.VoiceTaskContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserVoiceTask;

import java.util.List;

class VoiceTaskCallback extends HttpCallback<List<UserVoiceTask>> {
    final DetailPresenter presenter;

    VoiceTaskCallback(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    protected void onSuccess(List<UserVoiceTask> tasks) {
        super.onSuccess(tasks);
        this.presenter.view.onVoiceTaskEnd();
        this.presenter.view.showVoiceTasks(tasks);
    }

    @Override
    protected void onFail(String msg) {
        super.onFail(msg);
        // Only failures that arrive through onFail reach the view here. The onError path adds
        // nothing beyond the base call.
        this.presenter.view.showError(msg, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onError(String msg, int errorCode) {
        super.onError(msg, errorCode);
    }
}
