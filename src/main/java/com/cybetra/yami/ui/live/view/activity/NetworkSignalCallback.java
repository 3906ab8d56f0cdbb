/*
 * Sends each engine network-quality result (mode, level) to the UI thread as a
 * NetworkSignalRunnable, because the views it updates belong to that thread.
 */
package com.cybetra.yami.ui.live.view.activity;

import com.quatatec.plus.statistic.media.DefaultEngineListener;

/** Listener to get network signal */
class NetworkSignalCallback extends DefaultEngineListener {
  final LiveActivity activity;

  NetworkSignalCallback(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int mode, int level) {
    activity.runOnUiThread(new NetworkSignalRunnable(this, mode, level));
  }
}
