/*
 * Click listener for the QQ button on the share dialog. When ShareHelper2 reports QQ as installed,
 * it shares shareInfo to SHARE_MEDIA.QQ with the given listener; otherwise it shows a short toast
 * saying QQ is not installed.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.GuessShareBottomDialog;
import com.cybetra.yami.ui.app.App;

final class QqShareClickListener2  extends DebouncedClickListener {
    final ShareHelper2.ShareParams shareInfo;
    final UMShareListener listener;
    final GuessShareBottomDialog dialog;

    QqShareClickListener2(ShareHelper2.ShareParams shareInfo, UMShareListener listener, GuessShareBottomDialog dialog) {
        this.shareInfo = shareInfo;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        if (ShareHelper2.isAppInstalled(shareInfo.activity, SHARE_MEDIA.QQ)) {
            ShareHelper2.doShare(shareInfo, SHARE_MEDIA.QQ, listener);
        } else {
            // The toast takes the application instance as its context, not the activity held in
            // shareInfo.
            Toast.makeText(App.getInstance(), "您未安装手机QQ", Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed on both paths, after the share call has been made.
        dialog.dismiss();
    }
}
