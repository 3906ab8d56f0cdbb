package com.cybetra.yami.mvp.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.YWBean;

import java.util.List;

/**
 * The paged list of fish-tail exchange records.
 */
public interface YWContract {

    interface YWView extends BaseView {
        void showList(List<YWBean> list, boolean isRefresh);
    }
}
