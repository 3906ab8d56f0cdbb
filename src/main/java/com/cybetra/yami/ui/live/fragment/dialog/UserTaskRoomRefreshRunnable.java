/*
 * Reloads the task dialog's current tab by calling onPageSelected again with the fragment's
 * tabPosition.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

class UserTaskRoomRefreshRunnable implements Runnable {
  final UserTaskRoomDialogFragment fragment;

  UserTaskRoomRefreshRunnable(UserTaskRoomDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.onPageSelected(fragment.tabPosition);
  }
}
