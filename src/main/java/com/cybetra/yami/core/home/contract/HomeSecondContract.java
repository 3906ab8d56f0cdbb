package com.cybetra.yami.core.home.contract;

import com.cybetra.yami.core.home.data.GiftItem;
import com.cybetra.yami.ui.home.bean.HomeInfoBean;
import com.cybetra.yami.ui.home.bean.HomeQueryAmusementJumpBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.OnlineUserNumBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.user.bean.HotChat3ListBean;
import com.quatatec.plus.statistic.contract4.HomeContract;

import java.util.List;

/**
 * The recommend page of the second home (HomeSecondFragment). Its top config, today's recommendation and
 * home list come as the first home page's (HomeContract); the rest are the second page's own blocks.
 */
public interface HomeSecondContract {

    interface View extends HomeContract.HomeView {
        void showGiftRank(List<GiftRankItemBean> rankBeanList);

        void showHotChatList(List<HotChat3ListBean> hotChatList);

        void showLiveRooms(List<LiveRoomBean> rooms);

        void onNoData();

        void onStatusChanged(int status);

        void showHomeInfo(List<HomeInfoBean> list);

        void showRoomInfo(List<HomeInfoBean> list);

        void showRankBanners(List<GiftRankItemBean> singleBeans, List<GiftItem> roomBeans);

        void showHeadLine(MessageHeadLineBean message);

        void openAmusement(HomeQueryAmusementJumpBean bean);

        void showOnlineNum(OnlineUserNumBean bean);

        void showRecommendPop(boolean isNewUser);
    }
}
