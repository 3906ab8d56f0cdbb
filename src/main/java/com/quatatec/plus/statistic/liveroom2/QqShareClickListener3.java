/*
 * Handles the QQ option of a share dialog. When QQ is installed it shares through ShareHelper;
 * otherwise it shows a toast saying mobile QQ is not installed. It then reports share type 3 to an
 * optional web view and closes the dialog.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.app.App;

final class QqShareClickListener3 extends DebouncedClickListener {

  QqShareClickListener3(final ShareHelper.ShareParams shareParams, final UMShareListener listener, final BaseBottomDialog dialog) {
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
    if (ShareHelper.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.QQ)) {
      ShareHelper.shareToPlatform(shareParams, SHARE_MEDIA.QQ, listener);
    } else {
      Toast.makeText(App.getInstance(), "您未安装手机QQ", Toast.LENGTH_SHORT).show();
    }
    // This runs on both branches, so the page is told type 3 even when QQ was missing and nothing
    // was shared.
    if (shareParams.webView != null) {
      shareParams.webView.loadUrl("javascript:sendShareType(" + 3 + ")");
    }

    // The dialog is dismissed last, after the script call, whichever branch ran.
    dialog.dismiss();
  }
}
