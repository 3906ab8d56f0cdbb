/*
 * Advances CountUpView by one second per run. It increments elapsedSeconds, and while the count is
 * below maxSeconds it shows the count and reposts itself one second later. On reaching the limit
 * it calls onFinish and hides the label instead of reposting. For example, counting from 598
 * toward 600 shows 09:59 once and then finishes.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.view.View;

class CountUpTask implements Runnable {
    final CountUpView view;

    CountUpTask(CountUpView view) {
        this.view = view;
    }

    @Override
    public void run() {
        CountUpView countUpView = this.view;
        countUpView.elapsedSeconds++;
        String formatTime = this.view.formatTime(this.view.elapsedSeconds);
        if (this.view.elapsedSeconds < this.view.maxSeconds) {
            this.view.countText.setText(formatTime);
            this.view.handler.postDelayed(this, 1000);
            return;
        }
        if (this.view.finishListener != null) {
            this.view.finishListener.onFinish();
        }
        this.view.countText.setVisibility(View.GONE);
    }
}
