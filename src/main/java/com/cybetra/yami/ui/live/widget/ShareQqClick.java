/*
 * Handles the QQ share button of ScreenShareDialog. A signed-in user shares shareUrl together with
 * the dialog's bitmap to QQ; a user without a customer id is sent to the login flow instead.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.activity.LoginActivity;

class ShareQqClick extends DebouncedClickListener {
  final ScreenShareDialog owner;

  final String shareUrl;

  ShareQqClick(ScreenShareDialog owner, String shareUrl) {
    super();
    this.owner = owner;
    this.shareUrl = shareUrl;
  }

  @Override
  protected void onSafeClick(View view) {

    // The customer id is checked when the click happens, not when the listener is built.
    if (AuthSession.hasCustomerId()) {

      owner.shareToPlatform(view.getContext(),shareUrl,owner.bitmap, SHARE_MEDIA.QQ);

    }else{
      LoginActivity.launchLoginIfNeeded(view.getContext());
    }
  }
}
