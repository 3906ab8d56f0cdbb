/*
 * View of a topic's page, served by DynamicTopicPresenter: it gets the topic info, the follow
 * result with its type and the banners, and exposes refresh and load-more hooks for the list.
 */
package com.quatatec.plus.statistic.contract2;

import java.util.ArrayList;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.home.bean.BannerBean;
import java.util.List;

public interface DynamicTopicContract {

    interface View extends BaseView {
        void finishRefresh();

        void autoRefresh();

        void finishLoadMore();

        void onInitilizeViewListener();

        void loadData();

        void attentionTopicSuccess(int type);

        void setEnableLoadmore(boolean enable);

        void queryTopicInfoSuccess(HotTopicNameBean data);

        void queryBannersSuccess(ArrayList<BannerBean> bannerBeanList);
    }
}
