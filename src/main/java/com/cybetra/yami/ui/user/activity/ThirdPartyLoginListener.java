/*
 * Handles the Umeng login result for ThirdPartyHandleActivity: on completion it stores the
 * returned map in activity.userInfo, finishes the activity and posts the map on an event named for
 * WeChat or QQ; errors and cancels only finish.
 */
package com.cybetra.yami.ui.user.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import java.util.Map;

class ThirdPartyLoginListener implements UMAuthListener {
    final ThirdPartyHandleActivity activity;

    ThirdPartyLoginListener(ThirdPartyHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        activity.userInfo = map;
        // finish() only schedules the close, so the lines after it can still read userInfo.
        activity.finish();
        // Platforms other than WEIXIN and QQ close without posting anything.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            EventBusUtils.post("EVENT_THIRDPARTY_WECHAT_LOGIN", activity.userInfo);
        } else if (share_media == SHARE_MEDIA.QQ) {
            EventBusUtils.post("EVENT_THIRDPARTY_QQ_LOGIN", activity.userInfo);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        activity.finish();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        activity.finish();
    }
}
