/*
 * Lets NullLogger handle each warn, fatal and success message, then makes sure the shared
 * GSYVideoManager instance is muted. Because GSYVideoManager.instance() is a process-wide
 * singleton, the mute flag set here applies to every player using that manager. It does not apply
 * only to the EmptyControlVideo passed in, which these methods store but never read.
 */
package com.cybetra.yami.ui.community.widget;

import com.quatatec.plus.statistic.callback2.NullLogger;

 class GsyLogCallback extends NullLogger {
  final EmptyControlVideo video;

  GsyLogCallback(EmptyControlVideo video) {
    this.video = video;
  }

  @Override
  public void warnLog(String message, Object... args) {
    super.warnLog(message, args);
    // Every level first logs through NullLogger, then runs the same check: when isNeedMute()
    // returns false, setNeedMute(true) is called.
    if (!com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isNeedMute()) {
      com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
    }
  }

  @Override
  public void fatalLog(String message, Object... args) {
    super.fatalLog(message, args);
    if (!com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isNeedMute()) {
      com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
    }
  }

  @Override
  public void successLog(String message, Object... args) {
    super.successLog(message, args);
    if (!com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isNeedMute()) {
      com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
    }
  }
}
