/*
 * Share-result callback for the social share SDK, tied to one share bottom dialog. The dialog
 * closes as soon as sharing starts, and a short toast saying the share succeeded appears when a
 * result arrives.
 */
package com.quatatec.plus.statistic.liveroom2;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.widget.dialog.GuessShareBottomDialog;

final class DismissShareListener2 implements UMShareListener {
    final GuessShareBottomDialog dialog;

    DismissShareListener2(GuessShareBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        dialog.dismiss();
    }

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
}
