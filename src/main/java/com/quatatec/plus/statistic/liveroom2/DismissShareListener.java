/*
 * A share callback shared by all share buttons of one dialog. It closes the dialog when a share
 * starts and shows a short success toast when the share finishes.
 */
package com.quatatec.plus.statistic.liveroom2;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.widget.dialog.WolfShareBottomDialog;

final class DismissShareListener implements UMShareListener {

    final WolfShareBottomDialog dialog;

    DismissShareListener(WolfShareBottomDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismissing as soon as the share starts closes the dialog before the platform's own screen
     * takes over.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        dialog.dismiss();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享成功");
    }

    /**
     * Errors and cancels are ignored, so the user sees no message for them.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
