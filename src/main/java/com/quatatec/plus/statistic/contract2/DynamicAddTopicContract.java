/*
 * View of the topic picker, served by DynamicAddTopicPresenter: it sets up its own layout and data
 * load, then takes the hot topics, search results with their keyword, and a created topic with its
 * flow layout.
 */
package com.quatatec.plus.statistic.contract2;

import java.util.List;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;

public interface DynamicAddTopicContract {

    interface View extends BaseView {
        int setLayoutId();

        /**
         * Written in full, because View here means the nested interface.
         */
        void initializeView(android.view.View view);

        void loadData();

        void getHotTagListSuccess(List<HotTopicNameBean> list);

        void createTagSuccess(HotTopicNameBean data, TagFlowLayout flowView);

        void queryTopicListSuccess(String resultString, List<HotTopicNameBean> list);
    }
}
