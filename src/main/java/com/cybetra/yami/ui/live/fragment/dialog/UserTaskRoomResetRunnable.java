/*
 * Returns the task dialog to its first tab by calling onPageSelected with position 0.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

class UserTaskRoomResetRunnable implements Runnable {
  final UserTaskRoomDialogFragment fragment;

  UserTaskRoomResetRunnable(UserTaskRoomDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.onPageSelected(0);
  }
}
