/*
 * Debounced click handler for the share dialog's QZone button. A user with a customer id shares
 * the given text and the dialog's bitmap to QZone through the dialog, and anyone else is sent to
 * login. The bitmap is read from the dialog at click time, not when the listener is built.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.activity.LoginActivity;

class QzoneShareListener extends DebouncedClickListener {
    final ScreenShareDialog shareDialog;
    final String shareText;

    QzoneShareListener(ScreenShareDialog dialog, String shareText) {
        this.shareDialog = dialog;
        this.shareText = shareText;
    }

    @Override
    protected void onSafeClick(View view) {
        if (AuthSession.hasCustomerId()) {
            shareDialog.shareToPlatform(view.getContext(), shareText, shareDialog.bitmap, SHARE_MEDIA.QZONE);
        } else {
            LoginActivity.launchLoginIfNeeded(view.getContext());
        }
    }
}
