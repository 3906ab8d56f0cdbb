/*
 * Listens to a share action. When it starts, a page share by a user with a customer id and a
 * non-empty channel fires a request built by ApiRequestFactory. When it finishes, a share success
 * event is posted and a toast is shown; errors and cancellations do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.ApiRequestFactory;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;

class ShareCallback implements UMShareListener {
    final LiveRoomPresenter presenter;
    final DialogUtils.ShareParams shareParams;

    ShareCallback(LiveRoomPresenter presenter, DialogUtils.ShareParams shareParams) {
        this.presenter = presenter;
        this.shareParams = shareParams;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // All three conditions must hold; a share that is not a page share, a user with no
        // customer id, or an empty channel skips the request.
        if (shareParams.isPageShare && AuthSession.hasCustomerId() && !TextUtils.isEmpty(shareParams.channel)) {
            ApiRequestFactory.ApiRequest request = ApiRequestFactory.createRequest(AuthSession.getCustomerId(), shareParams.channel);
            new LifecycleSubscriber().bindLifecycle(request.observable, request.callback);
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The event is posted before the toast, with an Integer 0 as its payload.
        EventBusUtils.post("ON_SHARE_SUCCESS", Integer.valueOf(0));
        ToastUtils.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
