/*
 * View of a sign-in and task screen: it shows the sign-in switch and the task list, and hears an
 * error text, a plain message, or an int result type.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.SignInSwitch;
import com.cybetra.yami.ui.user.bean.UserTaskBean;
import java.util.List;

public interface UserTaskContract {

    interface SignInTaskView extends BaseView {
        void showTaskSignIn(SignInSwitch signInSwitch);

        void showTaskList(List<UserTaskBean> list);

        void showTaskError(String message);

        void showTaskMessage(String message);

        void showTaskResult(int type);
    }
}
