/*
 * Click listener for the WeChat button on the share dialog. If ShareHelper2 finds WeChat
 * installed, it shares shareInfo to SHARE_MEDIA.WEIXIN with the given result listener; otherwise
 * it shows a short not-installed toast.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.GuessShareBottomDialog;
import com.cybetra.yami.ui.app.App;

final class WeChatShareClickListener2 extends DebouncedClickListener {
    final ShareHelper2.ShareParams shareInfo;
    final UMShareListener listener;
    final GuessShareBottomDialog dialog;

    WeChatShareClickListener2(ShareHelper2.ShareParams shareInfo, UMShareListener listener, GuessShareBottomDialog dialog) {
        this.shareInfo = shareInfo;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        if (ShareHelper2.isAppInstalled(shareInfo.activity, SHARE_MEDIA.WEIXIN)) {
            ShareHelper2.doShare(shareInfo, SHARE_MEDIA.WEIXIN, listener);
        } else {
            Toast.makeText(App.getInstance(), "您未安装微信", Toast.LENGTH_SHORT).show();
        }
        // The dialog is closed on both paths, so a missing app still ends the share flow.
        dialog.dismiss();
    }
}
