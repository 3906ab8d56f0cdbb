/*
 * View of the @-user picker, served by DynamicTopicAtUserPresenter: a paged load arrives with its
 * refresh flag, a search arrives as an already filtered list, and the view sets up its own layout
 * and data load.
 */
package com.quatatec.plus.statistic.contract2;

import java.util.List;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

public interface DynamicTopicAtUserContract {

    interface View extends BaseView {
        void searchAttentionFansListSuccess(List<AttentionAndFansBean> attentionAndFansBeans);

        void queryAttentionFansListSuccess(boolean refresh, List<AttentionAndFansBean> attentionAndFansBeans);

        int setLayoutId();

        void initializeView(android.view.View view);

        void loadData();
    }
}
