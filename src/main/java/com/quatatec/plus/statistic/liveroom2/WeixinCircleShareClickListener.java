/*
 * Handles the WEIXIN_CIRCLE option of a share dialog. When WeChat is installed it shares to
 * WEIXIN_CIRCLE through ShareHelper; otherwise it shows a toast saying WeChat is not installed. It
 * then reports share type 2 to an optional web view and closes the dialog.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.app.App;

final class WeixinCircleShareClickListener extends DebouncedClickListener {

  WeixinCircleShareClickListener(final ShareHelper.ShareParams shareParams, final UMShareListener listener, final BaseBottomDialog dialog) {
    super();
    this.shareParams = shareParams;
    this.listener = listener;
    this.dialog = dialog;
  }

  final ShareHelper.ShareParams shareParams;
  final UMShareListener listener;
  final BaseBottomDialog dialog;

  @Override
  protected void onSafeClick(View v) {
    // The install check uses WEIXIN, the app itself, while the share target is WEIXIN_CIRCLE.
    if (ShareHelper.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.WEIXIN)) {
      ShareHelper.shareToPlatform(shareParams, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    } else {
      Toast.makeText(App.getInstance(), "您未安装微信", Toast.LENGTH_SHORT).show();
    }
    if (shareParams.webView != null) {
      // This runs on both branches, so the page is told type 2 even when no share was attempted.
      shareParams.webView.loadUrl("javascript:sendShareType(" + 2+ ")");
    }

    // The dialog is closed last, after the page has been told the share type.
    dialog.dismiss();
  }
}
