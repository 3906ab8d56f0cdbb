/*
 * Reports a task-center button press for the signed-in customer. The report type depends on the
 * activity's taskStatus and, for status 3, on the selected tab.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.adapter.UserTaskTabAdapter;

class TaskTabSelectListener implements UserTaskTabAdapter.OnTaskClickListener {
    final UserTaskCenterActivity activity;

    TaskTabSelectListener(UserTaskCenterActivity userTaskCenterActivity) {
        activity = userTaskCenterActivity;
    }

    @Override
    public void onButtonClick(String str) {
        // The customer id comes from AuthSession at click time, not at construction.
        String mineCustId = AuthSession.getCustomerId();
        // With status 3 the tab decides the type: tab 0 sends 1 and any other tab sends 2.
        if (activity.taskStatus == 3) {
            if (activity.selectedTab == 0) {
                activity.presenter.reportTask(mineCustId, str, 1, 3);
            } else {
                activity.presenter.reportTask(mineCustId, str, 2, 3);
            }
        } else if (activity.taskStatus == 1) {
            // Status 1 always sends type 1 and status 2 always sends type 2. Any other status
            // sends no report. The last argument is 3 in every branch.
            activity.presenter.reportTask(mineCustId, str, 1, 3);
        } else if (activity.taskStatus == 2) {
            activity.presenter.reportTask(mineCustId, str, 2, 3);
        }
    }
}
