/*
 * Handles the "other number" action on the one-key auth page. After debouncing, it notifies the
 * optional LoginManager callback, records a click event and opens the code login page with the
 * flag set to false.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.utils.DebouncedClickListener;

class OtherLoginClickListener extends DebouncedClickListener {
  final LoginManager outer;

  final LoginManager.OneKeyLoginCallback callback;

  OtherLoginClickListener(LoginManager outer, LoginManager.OneKeyLoginCallback callback) {
    this.outer = outer;
    this.callback = callback;
  }

  /** The "other number" button of the one-key login page (LoginByOneKeyActivity): no LoginManager callback. */
  OtherLoginClickListener(android.app.Activity page) {
    this(null, null);
  }

  @Override
  protected void onDebouncedClick(View view) { if (callback != null) {
        callback.onLoginClicked();
    }
    TrackingHelper.trackClickEvent("login_other_oauth_click", "点击其他号码登录", "", "oauth_page");
    // Passes false here, while the cancel path in LoginOauthCallback passes true.
    LoginManager.openLoginCode(false);
   }
}
