/*
 * Declares the paged interaction list screen: page success or failure with a refresh flag, and
 * delete results, where success gives the row position and failure gives a message.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean;
import java.util.List;

public interface DynamicInteractiveListContract {

    interface View extends BaseView {
        void loadData();

        void queryPageFail(boolean isRefresh);

        void deleteInteractiveMsgSuccess(int position);

        void deleteInteractiveMsgFail(String message);

        void queryPageSuccess(boolean isRefresh, List<DynamicInteractiveListBean> beanList);
    }
}
