/*
 * Logs playback completion when the engine's debug flag is set; no state changes and no listeners
 * are told.
 */
package com.quatatec.plus.statistic.audience;

import android.util.Log;

import com.pili.pldroid.player.PLOnCompletionListener;

class CompletionListener implements PLOnCompletionListener {

    final QiNiuAudienceEngine engine;

    CompletionListener(QiNiuAudienceEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onCompletion() {
        if (engine.debug) {
            Log.d("QiNiuAudienceEngineImpl", "Play Completed !");
        }
    }

}
