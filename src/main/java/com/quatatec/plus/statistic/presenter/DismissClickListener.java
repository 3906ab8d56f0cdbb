/*
 * Click handler that treats HomePresenter.homeDialogs as a queue. It removes the dialog at the
 * front; if more remain, NextDialogRunnable shows the next one after 250 ms, and once the queue is
 * empty the presenter moves on to loadUserStatus. The current homeDialog is dismissed in the
 * finally block, so it closes even when the queue handling throws.
 */
package com.quatatec.plus.statistic.presenter;

import android.os.Handler;
import android.view.View;

import com.cybetra.yami.common.utils.LogUtils;

class DismissClickListener implements View.OnClickListener {
    final HomePresenter presenter;
    final String message;

    DismissClickListener(HomePresenter homePresenter, String str) {
        this.presenter = homePresenter;
        this.message = str;
    }

    @Override
    public void onClick(View view) {
        try {
            if (this.presenter.homeDialogs != null && this.presenter.homeDialogs.size() > 0) {
                this.presenter.homeDialogs.remove(this.presenter.homeDialogs.get(0));
            }
            if (this.presenter.homeDialogs == null || this.presenter.homeDialogs.size() <= 0) {
                this.presenter.loadUserStatus();
            } else {
                // The Handler is bound to the looper of the clicking thread, the UI thread. The
                // dismiss in finally runs before the 250 ms elapse, so the old dialog is gone when
                // the next one opens.
                new Handler().postDelayed(new NextDialogRunnable(this), 250);
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        } finally {
            try {
                this.presenter.homeDialog.dismiss();
            } catch (Exception e) {
                LogUtils.error(e.getMessage());
            }
        }
    }
}
