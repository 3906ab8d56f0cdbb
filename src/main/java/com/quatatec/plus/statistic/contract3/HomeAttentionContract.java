/*
 * Declares a home attention view that loads pages, stops loading, updates the footer, and reports
 * visibility as an int and request failures. It receives live collect, followed live collect, chat
 * collect and home list data as separate callbacks.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

public interface HomeAttentionContract {

    interface HomeView extends BaseView {
        void stopLoading();

        int isUserVisible();

        void updateFooter();

        void onFollowLiveCollectLoaded(MyLiveCollectBaseBean baseBean);

        void loadNextPage();

        void onRequestFailed();

        void onLiveCollectLoaded(MyLiveCollectBaseBean baseBean);

        void onChatCollectLoaded(MyChatCollectBaseBean baseBean);

        void onHomeListLoaded(HomeListBean homeBean);
    }
}
