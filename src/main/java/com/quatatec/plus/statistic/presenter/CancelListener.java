/*
 * When the user cancels the update prompt, HomePresenter continues with notifyGuideAfter, the same
 * step AppVersionCallback takes after a failed version check.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.listener.UpdateCancelListener;

class CancelListener implements UpdateCancelListener {
    final HomePresenter presenter;

    CancelListener(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void onCancel() {
        this.presenter.notifyGuideAfter();
    }
}
