/*
 * Callback for the user task-config request. It lets the base class handle success first, then
 * passes the bean's status to the view's saveUserTaskConfig. Errors go only to the base class.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.TaskConfigBean;

class TaskConfigCallback extends HttpCallback<TaskConfigBean> {
    final LiveRoomPresenter presenter;

    TaskConfigCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(TaskConfigBean taskConfigBean) {
        super.onSuccess(taskConfigBean);
        // The bean must be non-null here, or reading status throws.
        this.presenter.view.saveUserTaskConfig(taskConfigBean.status);
    }

    @Override
    protected void onError(String str, int i) {
        super.onError(str, i);
    }
}
