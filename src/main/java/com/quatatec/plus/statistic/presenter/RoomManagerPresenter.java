/*
 * Sends the manager-list and manager-state requests for a room and hands their answers to its view
 * through two static callback classes that hold the presenter. Both callbacks read the presenter's
 * view when an answer arrives and skip the call if none is attached.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.quatatec.plus.statistic.contract.RoomManagerContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The room's manager list (ChatRoomListManageFragment): loads it and takes a user's manager role
 * away.
 */
public class RoomManagerPresenter extends BasePresenter<RoomManagerContract.ManagerView> {

    public void loadManagers(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        subscribe(HttpClientManager.getApiD().getManagerList(HttpClientManager.toRequestBody(params)), new ManagerListCallback(this));
    }

    /**
     * All six values go as strings in one body; which change is made depends on state, and the
     * answer reaches the view as onUnmuteSuccess or onUnmuteFailed.
     */
    public void manageUser(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state) {
        Map<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("state", state);
        subscribe(HttpClientManager.getApiD().setRoomManager(HttpClientManager.toRequestBody(params)), new ManagerStateCallback(this));
    }

    /**
     * Being static, the callbacks reach the view only through the presenter they are given.
     */
    static class ManagerListCallback extends HttpCallback<List<UserCardInfoBean>> {
        final RoomManagerPresenter presenter;

        ManagerListCallback(RoomManagerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onSuccess(List<UserCardInfoBean> users) {
            // A null list is dropped rather than shown.
            if (presenter.view != null && users != null) {
                presenter.view.showUsers(users);
            }
        }
    }

    static class ManagerStateCallback extends HttpCallback<String> {
        final RoomManagerPresenter presenter;

        ManagerStateCallback(RoomManagerPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * The returned string is not read; any success counts.
         */
        @Override
        protected void onSuccess(String result) {
            if (presenter.view != null) {
                presenter.view.onUnmuteSuccess();
            }
        }

        /**
         * Only the message form of onFailure is overridden here, and the message is not passed to
         * the view.
         */
        @Override
        protected void onFailure(String msg) {
            if (presenter.view != null) {
                presenter.view.onUnmuteFailed();
            }
        }
    }
}
