package com.quatatec.plus.statistic.update;

import com.quatatec.plus.statistic.listener.UpdateCancelListener;

/**
 * The update the user is asked about: start it, or reach the cancel listener.
 */
public interface UpdateCallback {
    void update();

    UpdateCancelListener getCallback();
}
