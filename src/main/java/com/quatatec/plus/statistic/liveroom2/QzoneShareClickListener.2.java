package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.app.App;

/**
 * Checks that QQ is installed because QZONE sharing goes through the QQ app. Unlike the other
 * listeners, it sends no web page notification.
 */
final class QzoneShareClickListener extends DebouncedClickListener {

  QzoneShareClickListener(final ShareUtils.ShareParams shareParams, final UMShareListener listener, final BaseBottomDialog dialog) {
    super();
    this.shareParams = shareParams;
    this.listener = listener;
    this.dialog = dialog;
  }

  final ShareUtils.ShareParams shareParams;
  final UMShareListener listener;
  final BaseBottomDialog dialog;

  @Override
  protected void onSafeClick(View v) {
    if (ShareUtils.isAppInstalled(shareParams.activity, SHARE_MEDIA.QQ)) {
      ShareUtils.doShare(shareParams, SHARE_MEDIA.QZONE, listener);
    } else {
      Toast.makeText(App.getInstance(), "您未安装手机QQ", Toast.LENGTH_SHORT).show();
    }
    dialog.dismiss();
  }
}
