/*
 * Handles the start-live response for HomePresenter: it stores the PK switch, posts a room-exit
 * event, then asks for the microphone permission and opens LiveActivity only if it is granted.
 * Errors and the request start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;

import io.reactivex.functions.Consumer;

class LiveToStartCallback extends HttpCallback<LiveToStartBean> {
    final HomePresenter outer;

    LiveToStartCallback(HomePresenter presenter) {
        outer = presenter;
    }

    @Override
    protected void onSuccess(final LiveToStartBean liveToStartBean) {
        // A null response stops here, before any setting is saved or event posted.
        if (liveToStartBean == null) {
            return;
        }
        // The switch is saved before the permission prompt, so it is kept even if the user
        // refuses.
        SpHelper.put(outer.context, "SP_LIVE_PK_SHOW_SWITCH", liveToStartBean.pkSwitch);
        EventBusUtils.post("ON_USER_EXIT_ROOM", true);
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        // RxPermissions is built from the presenter's activity, which must be attached when the
        // response arrives.
        new RxPermissions(outer.activity)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) {
                        if (isGranted) {
                            LiveActivity.start(outer.context, liveToStartBean);
                        } else {
                            // On refusal, a type 3 message asking for the recording permission is
                            // sent instead of starting the live screen.
                            EventBusUtils.sendMessage(3, "双鱼需要获您的录音权限");
                        }
                    }
                });
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    protected void onError(String message) {
    }

    @Override
    public void onRequestStart() {
    }
}
