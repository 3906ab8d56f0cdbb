package com.quatatec.plus.statistic.contract3;

import android.view.ViewGroup;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.msg.adapter.ConversationListAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;
import io.rong.imlib.model.Conversation;
import java.util.List;

public interface HomeContract {

    interface HomeView extends BaseView {
        void onTabRefreshRequested(int tab);

        void onTabShown(int tab);

        void onTabReselected(int tab);

        void showTopConfig(TopConfigBean config);

        void showTodayRecommend(TodayRecommendBean data);

        void showHomeList(boolean reFresh, boolean hasEmpty, HomeListBean homeList, List<FloorBannerBean> floorBannerList);

        int getLayoutRes();

        ViewGroup getListContainer();

        void showAttentionList(List<AttentionAndFansBean> list);

        void begin();

        void showFansList(List<AttentionAndFansBean> list);

        void setBadgeCount(int position);

        void setBadgeVisible(boolean visible);

        void setUserVisibleHint(boolean isVisibleToUser);

        void showTopBar();

        void showMessageHeadLine(MessageHeadLineBean messageHeadLineBean);

        void showRicheHeadLine(RicheHeadLineBean banner);

        ConversationListAdapter getAdapter();

        void showConversations(List<Conversation> list, boolean save);

        void showMatchGame(MatchGameInfoBean info);

        void showChatCollect(MyChatCollectBaseBean myChatCollectBaseBean);

        void onChatCollectFinished();

        void showLiveCollect(MyLiveCollectBaseBean myLiveCollectBaseBean);

        void onLiveCollectFinished();

        void showLiveCollectList(MyLiveCollectBaseBean myLiveCollectBaseBean);

        void onLiveCollectListFinished();
    }
}
