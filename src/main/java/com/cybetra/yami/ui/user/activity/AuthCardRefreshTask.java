/*
 * Runnable that calls notifyDataSetChanged on the activity's adapter, so the list redraws with the
 * current data when the task runs.
 */
package com.cybetra.yami.ui.user.activity;

class AuthCardRefreshTask implements Runnable {
    final UserAuthCardImgActivity activity;

    AuthCardRefreshTask(UserAuthCardImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
