/*
 * Hides the soft keyboard on whichever activity is on top when the task runs, not on the one that
 * posted it, which has already been finished by then. If any lookup in the chain comes up empty
 * (the app instance, its app manager, or the top activity), nothing happens. A top activity that
 * is finishing is skipped as well.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.integration.AppManager;
import com.cybetra.yami.ui.app.App;

/**
 * description: 键盘隐藏任务
 */
class HideKeyboardTask implements Runnable {
  final CheckDialogListener callback;


  HideKeyboardTask(CheckDialogListener callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    App app = App.getInstance();
    AppManager manager = null;
    Activity topActivity = null;
    if (app != null) {
      manager = App.getInstance().getAppComponent().getAppManager();
    }
    if (manager != null) {
      topActivity = manager.getTopActivity();
    }
    if (topActivity != null && !topActivity.isFinishing()) {
      KeyboardUtils.hideSoftInput(topActivity.getWindow().getDecorView());
    }
  }
}
