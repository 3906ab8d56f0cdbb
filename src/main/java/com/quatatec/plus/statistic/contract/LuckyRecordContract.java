/*
 * Declares a lucky-record list view that shows record beans and ends the refresh in progress.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.LuckyRecordBean;
import java.util.List;

public interface LuckyRecordContract {

    interface View extends BaseView {
        void showRecords(List<LuckyRecordBean> list);

        void finishRefresh();
    }
}
