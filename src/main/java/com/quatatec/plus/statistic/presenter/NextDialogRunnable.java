/*
 * Shows the head of HomePresenter.homeDialogs when DismissClickListener's delay ends, reusing that
 * listener's message; the list must still be non-empty at that moment.
 */
package com.quatatec.plus.statistic.presenter;

class NextDialogRunnable implements Runnable {
    final DismissClickListener holder;

    NextDialogRunnable(DismissClickListener dismissClickListener) {
        this.holder = dismissClickListener;
    }

    @Override
    public void run() {
        HomePresenter presenter = this.holder.presenter;
        presenter.showHomeDialog(presenter.homeDialogs.get(0), this.holder.message);
    }
}
