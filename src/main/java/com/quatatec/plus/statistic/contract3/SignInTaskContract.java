/*
 * Pairs a sign-in and task screen that receives the sign-in switch, task list, messages, int
 * results and errors with a presenter that reports, requests, submits and completes tasks.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.SignInSwitch;
import com.cybetra.yami.ui.user.bean.UserTaskBean;

import java.util.List;

public interface SignInTaskContract {
    interface SignInTaskView extends BaseView {

        void showTaskSignIn(SignInSwitch signInSwitch);

        void showTaskList(List<UserTaskBean> userTaskBeans);

        void showTaskMessage(String accid);

        void showTaskResult(int result);

        void showTaskError(String eventName);

    }

    interface SignInTaskPresenter {

        void reportTask(String userId, String taskReportSwitch, int taskId, int  percentage) ;

        void requestTaskList(String userId, String ordrId, int paytType);

        void submitTask(String userId, int point, int paytType) ;

        /**
         * The final modifiers bind neither callers nor implementations; an implementing method may
         * drop them.
         */
        void completeTask(final String accid, final int intiTurn);

    }
}
