package com.quatatec.plus.statistic.update;

import com.cybetra.yami.common.update.UpdateError;

/**
 * Told when the update fails.
 */
public interface FailureListener {
    void onFailure(UpdateError error);
}
