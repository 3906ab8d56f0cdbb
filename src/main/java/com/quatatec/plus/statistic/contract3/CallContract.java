/*
 * Declares a call screen that shows the callee and a status code with an avatar, and a presenter
 * with argument-free call and cancel actions.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.User;

public interface CallContract {
    interface CallView extends BaseView{

        void showCallUser(User userCenterBean);

        void showCallStatus(String avatar, int result);

    }

    interface CallPresenter{
        void call();

        void cancel();
    }
}
