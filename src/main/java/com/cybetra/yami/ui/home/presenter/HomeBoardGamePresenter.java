package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.core.home.contract.HomeBoardGameContract;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.contract.OnlineFriendItem;
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean;

import java.util.HashMap;
import java.util.List;

/**
 * The board-game tab's requests: the top config (its quick-start modules, as the home page asks for it), the
 * multi-player leisure rooms, the pages of online players of a game type, and the room a quick start joins.
 */
public class HomeBoardGamePresenter extends BasePresenter<HomeBoardGameContract.HomeBoardGameView> {
    private static final int PAGE_SIZE = 20;

    /** The last page of players shown. */
    private int pageIndex = 1;

    public void loadTopConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceType", "2");
        params.put("appVersion", "3.4.1");
        subscribe(HttpClientManager.getApiD().getTopConfig(HttpClientManager.toRequestBody(params)), new HttpCallback<TopConfigBean>() {
            @Override
            protected void onSuccess(TopConfigBean bean) {
                if (view != null) view.showTopConfig(bean);
            }
        });
    }

    public void loadRoomList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        subscribe(HttpClientManager.getApiF().getLeisureHutsMultiPlayer(HttpClientManager.toRequestBody(params)), new HttpCallback<List<LeisureHutsMoreBean>>() {
            @Override
            protected void onSuccess(List<LeisureHutsMoreBean> list) {
                if (view != null) view.onRoomListLoaded(list);
            }

            @Override
            protected void onError(String msg) {
                if (view != null) view.onRoomListFailed(msg);
            }
        });
    }

    /** isRefresh asks for the first page again; otherwise the page after the last one shown. */
    public void loadGameList(String gameType, boolean isRefresh) {
        final int page = isRefresh ? 1 : pageIndex + 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("gameType", gameType);
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        subscribe(HttpClientManager.getApiF().loadGameList(HttpClientManager.toRequestBody(params)), new HttpCallback<List<OnlineFriendItem>>() {
            @Override
            protected void onSuccess(List<OnlineFriendItem> list) {
                pageIndex = page;
                if (view != null) view.onGameTabsLoaded(list, isRefresh);
            }

            @Override
            protected void onError(String msg) {
                if (view != null) view.finishRefresh(isRefresh);
            }
        });
    }

    /** A tapped quick-start module (HomeQuickStartAdapter's type and urlType): the room it joins is entered. */
    public void quickStart(int type, String urlType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("urlType", urlType);
        subscribe(HttpClientManager.getApiF().quickStart(HttpClientManager.toRequestBody(params)), new HttpCallback<String>() {
            @Override
            protected void onSuccess(String leisureId) {
                if (view != null) view.enterChatRoom(leisureId);
            }
        });
    }
}
