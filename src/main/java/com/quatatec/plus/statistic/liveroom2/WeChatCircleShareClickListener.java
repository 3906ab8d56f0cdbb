/*
 * A debounced click handler that shares the image to WEIXIN_CIRCLE when the WeChat client is
 * installed and shows a toast otherwise. It then notifies a web page and closes the dialog.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.WolfShareBottomDialog;
import com.cybetra.yami.ui.app.App;

final class WeChatCircleShareClickListener extends DebouncedClickListener {

    final ShareHelper.ShareParams shareParams;
    final UMShareListener listener;
    final WolfShareBottomDialog dialog;

    WeChatCircleShareClickListener(ShareHelper.ShareParams shareParams, UMShareListener listener, WolfShareBottomDialog dialog) {
        this.shareParams = shareParams;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        // Installation is checked for WEIXIN, while the share goes to WEIXIN_CIRCLE.
        boolean wxInstalled = ShareHelper.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.WEIXIN);
        if (wxInstalled) {
            ShareHelper.shareToPlatform(shareParams, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
        } else {
            Toast.makeText(App.getInstance(), "您未安装微信", Toast.LENGTH_SHORT).show();
        }
        // Only when a webView has been set, the page's sendShareType gets 2, whether or not the
        // share started.
        if (shareParams.webView != null) {
            shareParams.webView.loadUrl("javascript:sendShareType(2)");
        }
        dialog.dismiss();
    }
}
