/*
 * Reports a share to the server for a customer and platform. The SHARE_MEDIA value is not sent. It
 * is handed to ShareBindCallback so the view can be told which share finished.
 */
package com.quatatec.plus.statistic.presenter4;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.contract3.ShareMediaContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

/**
 * 分享
 *
 */

public class SharePresenter extends BasePresenter<ShareMediaContract.ShareMediaView> implements ShareMediaContract.ShareMediaPresenter {

    @Override
    public void shareToMedia(String customerId, SHARE_MEDIA media, String spData, String platform, String targetType) {
        subscribe(HttpClientManager.getApiF().postShare(customerId, spData, platform, targetType, "10"), new ShareBindCallback(this, media));
    }

}
