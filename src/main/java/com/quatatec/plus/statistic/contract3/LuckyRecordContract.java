/*
 * Declares an empty view and a presenter that requests lucky records by page index.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;

public interface LuckyRecordContract {

    interface LuckyRecordView extends BaseView {
    }

    interface LuckyRecordPresenter {
        void requestLuckyRecords(int pageIndex);
    }
}
