package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.home.contract.OnlineFriendContract;
import com.cybetra.yami.ui.home.contract.OnlineFriendItem;
import com.cybetra.yami.ui.home.contract.OnlineFriendType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * OnlineFriendFragment's list of the type its arguments name: refreshData asks for the first page again, loadData for
 * the page after the last one shown (the first page the first time).
 */
public class OnlineFriendPresenter extends BasePresenter<OnlineFriendContract.View> {
    private static final int PAGE_SIZE = 20;

    @OnlineFriendType
    public String type = "1";

    /** Whether the list is opened from a game. */
    public boolean isFromGame;

    /** The last page shown; 0 before the first. */
    private int pageIndex;

    public void refreshData() {
        load(1);
    }

    public void loadData() {
        load(pageIndex + 1);
    }

    private void load(final int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("isFromGame", String.valueOf(isFromGame));
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        subscribe(HttpClientManager.getApiF().loadData(HttpClientManager.toRequestBody(params)), new HttpCallback<List<OnlineFriendItem>>() {
            @Override
            protected void onSuccess(List<OnlineFriendItem> list) {
                pageIndex = page;
                if (view == null) {
                    return;
                }
                ArrayList<OnlineFriendItem> items = list == null ? null : new ArrayList<>(list);
                if (page == 1) {
                    view.refreshOnlineFriends(items);
                } else {
                    view.loadMoreOnlineFriends(items);
                }
            }
        });
    }
}
