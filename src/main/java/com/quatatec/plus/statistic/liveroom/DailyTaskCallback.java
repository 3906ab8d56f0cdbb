/*
 * Delivers a daily task result to the presenter's view, tagged with the task type this callback
 * was created for.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.DailyTaskResultBean;

class DailyTaskCallback extends HttpCallback<DailyTaskResultBean> {
    final LiveRoomPresenter3 presenter;
    final String taskType;

    DailyTaskCallback(LiveRoomPresenter3 presenter, String taskType) {
        this.presenter = presenter;
        this.taskType = taskType;
    }
    @Override
    protected void onSuccess(DailyTaskResultBean resultBean) {
        // A null result is dropped and the view is not called.
        if (resultBean != null) {
            resultBean.setTaskType(taskType);
            presenter.view.onDailyTaskResult(resultBean);
        }
    }
}
