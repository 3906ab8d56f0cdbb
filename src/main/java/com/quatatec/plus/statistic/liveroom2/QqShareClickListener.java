/*
 * A debounced click handler that shares the image to QQ when the QQ client is installed and shows
 * a toast otherwise. It then tells a web page about the click and closes the dialog.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.WolfShareBottomDialog;
import com.cybetra.yami.ui.app.App;

final class QqShareClickListener extends DebouncedClickListener {

    final ShareHelper.ShareParams shareParams;
    final UMShareListener listener;
    final WolfShareBottomDialog dialog;

    QqShareClickListener(ShareHelper.ShareParams shareParams, UMShareListener listener, WolfShareBottomDialog dialog) {
        this.shareParams = shareParams;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        boolean qqInstalled = ShareHelper.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.QQ);
        if (qqInstalled) {
            ShareHelper.shareToPlatform(shareParams, SHARE_MEDIA.QQ, listener);
        } else {
            Toast.makeText(App.getInstance(), "您未安装手机QQ", Toast.LENGTH_SHORT).show();
        }
        // showShareDialog leaves webView null, so this call only happens when something else set
        // the field. When it does, the page's sendShareType gets 3 whether or not QQ was
        // installed.
        if (shareParams.webView != null) {
            shareParams.webView.loadUrl("javascript:sendShareType(3)");
        }
        dialog.dismiss();
    }
}
