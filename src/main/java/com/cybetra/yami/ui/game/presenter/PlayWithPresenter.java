/*
 * Sends the play-with list request and the follow request through the shared API and gives each
 * reply to the view, if one is attached. Neither request overrides onError here.
 */
package com.cybetra.yami.ui.game.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.SingPlayWithBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

import java.util.HashMap;
import java.util.List;

/**
 * Loads a batch of players of one game (getPlayWithList, from the pool after poolIndex) and asks where a
 * player is (followUser, as the home match page does).
 */
public class PlayWithPresenter extends BasePresenter<PlayWithContract.View> {

    public void loadPlayWithList(int gameType, int pageIndex, Integer poolIndex) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("gameType", gameType);
        params.put("pageNum", pageIndex);
        // poolIndex is an Integer and may be null; it goes into the map as given.
        params.put("poolIndex", poolIndex);
        subscribe(HttpClientManager.getApiD().getPlayWithList(HttpClientManager.toRequestBody2(params)), new HttpCallback<List<SingPlayWithBean>>() {
            @Override
            protected void onSuccess(List<SingPlayWithBean> data) {
                if (view != null) view.getPlayWithListSuccess(data);
            }
        });
    }

    /**
     * position and customerId are captured so the view can match the reply to the row that was
     * tapped.
     */
    public void followUser(final int position, final String customerId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("customerId", customerId);
        // uid is always sent as an empty string next to the tapped player's customerId.
        params.put("uid", "");
        subscribe(HttpClientManager.getApiD().followUser(HttpClientManager.toRequestBody2(params)), new HttpCallback<UserFollowBean>() {
            @Override
            protected void onSuccess(UserFollowBean data) {
                if (view != null) view.updateUserFollowView(position, customerId, data);
            }
        });
    }
}
