/*
 * Handles the WEIXIN option of a share dialog. When WeChat is installed it shares through
 * ShareHelper; otherwise it shows a toast saying WeChat is not installed. It then closes the
 * dialog and reports share type 1 to an optional web view.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.app.App;

final class WeixinShareClickListener extends DebouncedClickListener {

  WeixinShareClickListener(final ShareHelper.ShareParams shareParams, final UMShareListener listener, final BaseBottomDialog dialog) {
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
    if (ShareHelper.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.WEIXIN)) {
      ShareHelper.shareToPlatform(shareParams, SHARE_MEDIA.WEIXIN, listener);
    } else {
      Toast.makeText(App.getInstance(), "您未安装微信", Toast.LENGTH_SHORT).show();
    }
    // Unlike the QQ and WEIXIN_CIRCLE listeners, the dialog is dismissed before the web view is
    // told the share type.
    dialog.dismiss();
    // This runs on both branches, so type 1 reaches the page even when WeChat was missing.
    if (shareParams.webView != null) {
      shareParams.webView.loadUrl("javascript:sendShareType(" + 1 + ")");
    }
  }
}
