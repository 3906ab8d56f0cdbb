/*
 * A Runnable whose every run calls loadTasks on the UserTaskTabFragment it was built with.
 */
package com.cybetra.yami.ui.user.fragment;

class UserTaskTabRefreshTask implements Runnable {
    final UserTaskTabFragment fragment;

    UserTaskTabRefreshTask(UserTaskTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadTasks();
    }
}
