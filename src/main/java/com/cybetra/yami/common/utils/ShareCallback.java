/*
 * Share listener for a bottom share dialog. When sharing starts it closes the dialog and, for a
 * page share with a customer id and a channel set, builds a request from them and binds its
 * observable and callback through a LifecycleSubscriber. On a result it posts ON_SHARE_SUCCESS and
 * shows a toast, while errors and cancels are ignored.
 */
package com.cybetra.yami.common.utils;

import android.text.TextUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.http.LifecycleSubscriber;

final class ShareCallback implements UMShareListener {
    final BaseBottomDialog dialog;
    final DialogUtils.ShareParams shareConfig;

    ShareCallback(BaseBottomDialog baseBottomDialog, DialogUtils.ShareParams shareParam) {
        dialog = baseBottomDialog;
        shareConfig = shareParam;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        dialog.dismiss();
        // All three conditions must hold; a missing channel or customer id skips the request, but
        // the dialog still closes.
        if(shareConfig.isPageShare && AuthSession.hasCustomerId() && !TextUtils.isEmpty(shareConfig.channel)){
            ApiRequestFactory.ApiRequest request = ApiRequestFactory.createRequest(
                    AuthSession.getCustomerId(),shareConfig.channel);
            LifecycleSubscriber subscriber = new LifecycleSubscriber();
            subscriber.bindLifecycle(request.observable,request.callback);
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        EventBusUtils.post("ON_SHARE_SUCCESS", 0);
        ToastUtils.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
