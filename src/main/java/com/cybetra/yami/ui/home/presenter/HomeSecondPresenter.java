package com.cybetra.yami.ui.home.presenter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.core.home.contract.HomeSecondContract;
import com.cybetra.yami.ui.home.bean.HomeInfoBean;
import com.cybetra.yami.ui.home.bean.OnlineUserNumBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.user.bean.HotChat3ListBean;
import com.quatatec.plus.statistic.presenter.HomePresenter2;

import java.util.List;

/**
 * The recommend page of the second home (HomeSecondFragment). The top config, today's recommendation, the
 * home list, the user info and the login tab go as on the first home page (HomePresenter2, under the second
 * page's names); the room entries, the online count, the hot chat lines and the new-user recommendation are
 * the second page's own requests.
 */
public class HomeSecondPresenter extends HomePresenter2 {

    private HomeSecondContract.View secondView() {
        return (HomeSecondContract.View) view;
    }

    public void refresh() {
        refreshHome();
    }

    public void loadHomeList(boolean isRefresh, String type, int pageIndex) {
        loadHomeData(isRefresh, type, "100", pageIndex);
    }

    public void startLoginAnim(ConstraintLayout layout) {
        updateLayoutVisibility(layout);
    }

    public void bindLoginTab(ImageView loginTab) {
        setSideBar(loginTab);
    }

    public void bindRecyclerView(RecyclerView recyclerView, ScrollCallback callback) {
        bindScrollListener(recyclerView, callback);
    }

    public void requestRoomInfo() {
        subscribe(HttpClientManager.getApiD().requestRoomInfo(), new HttpCallback<List<HomeInfoBean>>() {
            @Override
            protected void onSuccess(List<HomeInfoBean> data) {
                if (view != null) secondView().showRoomInfo(data);
            }
        });
    }

    public void requestOnlineUserNum() {
        subscribe(HttpClientManager.getApiD().requestOnlineUserNum(), new HttpCallback<OnlineUserNumBean>() {
            @Override
            protected void onSuccess(OnlineUserNumBean data) {
                if (view != null) secondView().showOnlineNum(data);
            }
        });
    }

    public void requestHotChatList() {
        subscribe(HttpClientManager.getApiD().requestHotChatList(), new HttpCallback<List<HotChat3ListBean>>() {
            @Override
            protected void onSuccess(List<HotChat3ListBean> data) {
                if (view != null) secondView().showHotChatList(data);
            }
        });
    }

    /** Whether the recommendations are for a new user: the page shows or closes them. */
    public void requestRecommendPop() {
        subscribe(HttpClientManager.getApiD().requestRecommendPop(), new HttpCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean isNewUser) {
                if (view != null) secondView().showRecommendPop(Boolean.TRUE.equals(isNewUser));
            }
        });
    }

    /** The gift ranking the page was given goes to its rank banners. */
    public void handleGiftRank(List<GiftRankItemBean> rankBeanList) {
        if (view != null) secondView().showRankBanners(rankBeanList, null);
    }

    /** The page tells that its hot chat lines are set; nothing more is asked for then. */
    public void onHotChatListLoaded() {
    }

    /** The page tells that a first page of the home list is shown; nothing more is asked for then. */
    public void onHomeListLoaded() {
    }

    /** The page tells that its top config is shown; nothing more is asked for then. */
    public void onTopConfigLoaded() {
    }
}
