/*
 * A debounced click handler that shares the image to a WeChat contact when the WeChat client is
 * installed and shows a toast otherwise. It closes the dialog and then notifies a web page.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.WolfShareBottomDialog;
import com.cybetra.yami.ui.app.App;

final class WeChatShareClickListener extends DebouncedClickListener {

    final ShareHelper.ShareParams shareParams;
    final UMShareListener listener;
    final WolfShareBottomDialog dialog;

    WeChatShareClickListener(ShareHelper.ShareParams shareParams, UMShareListener listener, WolfShareBottomDialog dialog) {
        this.shareParams = shareParams;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        boolean wxInstalled = ShareHelper.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.WEIXIN);
        if (wxInstalled) {
            ShareHelper.shareToPlatform(shareParams, SHARE_MEDIA.WEIXIN, listener);
        } else {
            Toast.makeText(App.getInstance(), "您未安装微信", Toast.LENGTH_SHORT).show();
        }
        // Here the dialog is dismissed before the page is notified, the opposite order from the QQ
        // and circle listeners.
        dialog.dismiss();
        // Only when a webView has been set, the page's sendShareType gets 1.
        if (shareParams.webView != null) {
            shareParams.webView.loadUrl("javascript:sendShareType(1)");
        }
    }
}
