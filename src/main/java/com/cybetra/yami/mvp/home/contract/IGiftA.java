package com.cybetra.yami.mvp.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.RecordBean;

/** The crystal draws: the page of the user's draw records. */
public interface IGiftA {

    interface RecordView extends BaseView {
        /** refresh: the page replaces the list (the first page) instead of following it. */
        void showRecordList(RecordBean bean, boolean refresh);
    }
}
