/*
 * Posted by WaterFlowerAnimationListener. When run, it plays the fragment's gain animation with
 * openCount as read at run time, not as it was when posted.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

class WaterFlowerRestartRunnable implements Runnable {
  final WaterFlowerAnimationListener listener;

  @Override
  public void run() {
    WaterFlowerGameFragment waterFlowerGameFragment = this.listener.fragment;
    waterFlowerGameFragment.playGainAnimation(waterFlowerGameFragment.openCount);
  }

  WaterFlowerRestartRunnable(WaterFlowerAnimationListener listener) {
    this.listener = listener;
  }
}
