package com.quatatec.plus.statistic.update;

/**
 * Asks the user to update.
 */
public interface UpdateDialog {
    void show(UpdateCallback callback);

    void dismiss();
}
