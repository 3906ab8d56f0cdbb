/*
 * Handles a click on the WeChat Moments option of a share dialog. It reports the channel, logs a
 * tracking event whose name and payload depend on the source page, then either starts a Umeng
 * share of the prepared web media to Moments or, when WeChat is missing, shows a toast and
 * dismisses the dialog. Last, it tells any hosting web page which channel was picked.
 */
package com.cybetra.yami.common.utils;

import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

final class WechatMomentsShareAction extends DebouncedClickListener {
    final String source;
    final String[] contentIds;
    final String pageId;
    final DialogUtils.ShareParams shareContext;
    final UMShareListener shareListener;
    final UMWeb webMedia;
    /**
     * Dismissed here only when WeChat is not installed; a started share leaves it open.
     */
    final BaseBottomDialog dialog;

    WechatMomentsShareAction(String source, String[] contentIds, String pageId, DialogUtils.ShareParams shareContext, UMShareListener shareListener, UMWeb webMedia, BaseBottomDialog dialog) {
        this.source = source;
        this.contentIds = contentIds;
        this.pageId = pageId;
        this.shareContext = shareContext;
        this.shareListener = shareListener;
        this.webMedia = webMedia;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        DialogUtils.reportShareButtonClick("朋友圈");

        // TextUtils.equals accepts null, so a null or any other source takes the room-share
        // branch.
        if (TextUtils.equals(source, "share_dynamic_page")) {
            // The dynamic-page event carries only the first content id and is skipped for a null
            // or empty array.
            if (contentIds != null && contentIds.length > 0) {
                TrackingHelper.trackClickEventWithMap("wechatpyq_share_dynamic_click", "点击朋友圈分享",
                        pageId,
                        "share_dynamic_page",
                        NSMap.create()
                                .put("content_id", contentIds[0])
                                .get());
            }
        } else {
            // The room event labels this channel 微信, the same title WechatShareAction sends.
            TrackingHelper.trackClickEventWithMap("button_share_room_click", "分享渠道",
                    pageId,
                    "share_room_page",
                    NSMap.create()
                            .put("content_title", "微信")
                            .get());
        }
        // The install check is on WeChat itself, while the share goes to the WEIXIN_CIRCLE
        // platform.
        if (DialogUtils.isShareAppInstalled(shareContext.activity, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(shareContext.activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .withMedia(webMedia)
                    .share();
        } else {
            ToastUtils.showToast("星河提示:您未安装微信");
            dialog.dismiss();
        }
        // Runs whether or not the share started; 2 is Moments' code among the four share handlers
        // (WeChat 1, Moments 2, QQ 3, Qzone 4).
        if (shareContext.webView != null) {
            shareContext.webView.loadUrl("javascript:sendShareType(2)");
        }
    }
}
