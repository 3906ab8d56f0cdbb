/*
 * Listens for share results on behalf of a bottom dialog. The dialog closes as soon as sharing
 * starts, a "分享成功" (share succeeded) toast appears on success, and errors and cancellations do
 * nothing.
 */
package com.quatatec.plus.statistic.liveroom2;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.base.BaseBottomDialog;

final class ShareCallback implements UMShareListener {

  ShareCallback(final BaseBottomDialog dialog) {
    super();
    this.dialog = dialog;
  }

  final BaseBottomDialog dialog;

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    ToastUtils.showShort("分享成功");
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {

  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {

  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {
    dialog.dismiss();
  }
}
