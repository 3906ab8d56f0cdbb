/*
 * Declares the paged kudos interaction list screen. Page results carry a refresh flag that
 * separates the first page from later pages, and a successful deletion reports the row position to
 * drop.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean;
import java.util.List;

public interface DynamicInteractiveKindListContract {

    interface View extends BaseView {
        /**
         * isRefresh tells the view which kind of page request failed, the same flag that
         * queryPageSuccess carries.
         */
        void queryPageFail(boolean isRefresh);

        void onInitilizeView();

        void deleteInteractiveMsgFail(String message);

        void deleteInteractiveMsgSuccess(int position);

        void loadData();

        void queryPageSuccess(boolean isRefresh, List<DynamicInteractiveKudosListBean> list);
    }
}
