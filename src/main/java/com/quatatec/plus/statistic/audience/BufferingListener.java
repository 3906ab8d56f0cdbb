/*
 * Logs the player's buffering percentage when the engine's debug flag is set; it changes no state
 * and notifies no listeners.
 */
package com.quatatec.plus.statistic.audience;

import android.util.Log;

import com.pili.pldroid.player.PLOnBufferingUpdateListener;

class BufferingListener implements PLOnBufferingUpdateListener {

    final QiNiuAudienceEngine engine;

    BufferingListener(QiNiuAudienceEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (engine.debug) {
            Log.d("QiNiuAudienceEngineImpl", "onBufferingUpdate: " + percent + "%");
        }

    }
}
