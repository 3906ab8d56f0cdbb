/*
 * Declares the attention and fans list view: it loads data, shows search results and query results
 * with an isRefresh flag, receives online status and handles a check click on one entry.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import java.util.List;

public interface AttentionListContract {

    interface View extends BaseView {
        void loadData();

        void onInitilizeView();

        void searchAttentionFansListSuccess(List<AttentionAndFansBean> attentionAndFansBeans);

        void queryAttentionFansListSuccess(boolean isRefresh, List<AttentionAndFansBean> attentionAndFansBeans);

        void getOnlineStatusSuccess(OnlineStatusBean data);

        void onCheckClick(AttentionAndFansBean bean);
    }
}
