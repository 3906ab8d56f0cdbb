/*
 * Pairs a view that shows either one BlackUserBean or a paged list of them with an interface that
 * reports a success flag and accepts a bean to remove.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.bean.BlackUserBean;

import java.util.List;

public interface BlackUserContract {
    interface View2 extends BaseView {
        void showBlackUser(BlackUserBean blackUser);

        void showBlackUserList(boolean refresh, int page, List<BlackUserBean> blackUsers);
    }

    interface Model {
        void onBlackUserResult(boolean success);

        void removeBlackUser(BlackUserBean blackUser);
    }
}
