/*
 * Turns one network-quality reading into the activity's signal icon, a colored status label and an
 * analytics report. Only mode 0 is handled, and only while liveInfo and mIvNetwork are non-null. A
 * networkType of 1 selects the WiFi icon set and any other value selects the cellular set.
 */
package com.cybetra.yami.ui.live.view.activity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.UmengEventReporter;

class NetworkSignalRunnable implements Runnable {
  final NetworkSignalCallback owner;
  final int mode;
  final int level;

  NetworkSignalRunnable(NetworkSignalCallback owner, int mode, int level) {
    this.owner = owner;
    this.mode = mode;
    this.level = level;
  }

  @Override
  public void run() {
    // Mode is filtered here, not in the callback, so readings for other modes still post a
    // runnable that then ends without effect.
    if (owner.activity.liveInfo == null || mode != 0 || owner.activity.mIvNetwork == null) {
      return;
    }

    // 1 表示 WiFi 网络
    if (owner.activity.networkType == 1) {
      // Levels 1 and 2 share one text color and differ only in icon and label; level 3 gets a
      // second color.
      if (level == 1) {
        owner.activity.mIvNetwork.setImageResource(R.drawable.ic_wifi_perfect);
        owner.activity.mTvNetTip.setTextColor(0xFF53CF82);
        owner.activity.mTvNetTip.setText("网络良好");
      } else if (level == 2) {
        owner.activity.mIvNetwork.setImageResource(R.drawable.ic_wifi_good);
        owner.activity.mTvNetTip.setTextColor(0xFF53CF82);
        owner.activity.mTvNetTip.setText("网络较好");
      } else if (level == 3) {
        owner.activity.mIvNetwork.setImageResource(R.drawable.ic_wift_pool);
        owner.activity.mTvNetTip.setTextColor(0xFFFFD514);
        owner.activity.mTvNetTip.setText("网络较差");
      } else {
        owner.activity.mIvNetwork.setImageResource(R.drawable.ic_wife_badest);
        owner.activity.mTvNetTip.setTextColor(0xFFFF5D00);
        owner.activity.mTvNetTip.setText("网络很差");
      }
    } else {
      if (level == 1) {
        owner.activity.mIvNetwork.setImageResource(R.drawable.ic_4g_perfect);
        owner.activity.mTvNetTip.setTextColor(0xFF53CF82);
        owner.activity.mTvNetTip.setText("网络良好");
      } else if (level == 2) {
        owner.activity.mIvNetwork.setImageResource(R.drawable.ic_4g_good);
        owner.activity.mTvNetTip.setTextColor(0xFF53CF82);
        owner.activity.mTvNetTip.setText("网络较好");
      } else if (level == 3) {
        owner.activity.mIvNetwork.setImageResource(R.drawable.ic_4g_bad);
        owner.activity.mTvNetTip.setTextColor(0xFFFFD514);
        owner.activity.mTvNetTip.setText("网络较差");
      } else {
        owner.activity.mIvNetwork.setImageResource(R.drawable.ic_4g_badest);
        owner.activity.mTvNetTip.setTextColor(0xFFFF5D00);
        owner.activity.mTvNetTip.setText("网络很差");
      }
    }

    // Sent for every reading that passes the guard, whatever its level; the guard has already
    // ensured liveInfo is non-null.
    UmengEventReporter.reportUserNetworkQuality(
        level, owner.activity.roomId, owner.activity.liveInfo.shareTitle);
  }
}
