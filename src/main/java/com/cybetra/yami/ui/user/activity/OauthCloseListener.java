/*
 * ViewCallback for the close control of the one-key auth page: when triggered, it records a close
 * click event for the oauth page and then closes the auth activity through OneKeyLoginManager.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.quatatec.plus.statistic.callback4.ViewCallback;
import com.cybetra.yami.common.utils.TrackingHelper;

class OauthCloseListener implements ViewCallback {
  final LoginManager outer;

  OauthCloseListener(LoginManager outer) {
    this.outer = outer;
  }

  /**
   * Tracking runs first, so the close tap is recorded before finishAuthActivity() is called.
   */
  @Override
  public void onAttach(Context context, View view) { TrackingHelper.trackClickEvent("close_oauth_page_click", "点击关闭", "", "oauth_page");
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
