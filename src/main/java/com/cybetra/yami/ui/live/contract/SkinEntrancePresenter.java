/*
 * Subscribes the skin-entrance request for a room type and id through the base presenter and, on
 * success, passes the bean on to the attached view.
 */
package com.cybetra.yami.ui.live.contract;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.live.presenter.SkinEntranceBean;

/**
 * Loads the gift skin types of a room and hands them to the view.
 */
public class SkinEntrancePresenter extends BasePresenter<SkinEntranceContract.View> {

    public void querySkinEntrance(int roomType, String roomId) {
        subscribe(HttpClientManager.getApiD().querySkinEntrance(roomType, roomId), new HttpCallback<SkinEntranceBean>() {
            @Override
            protected void onSuccess(SkinEntranceBean bean) {
                // A null view means none is attached, so the result is dropped instead of
                // delivered.
                if (view != null) {
                    view.querySkinEntranceSuccess(bean);
                }
            }
        });
    }
}
