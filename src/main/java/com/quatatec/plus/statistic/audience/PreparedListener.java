/*
 * Starts playback on the engine's media player as soon as the player reports it is prepared, so a
 * prepare call alone leads to playing.
 */
package com.quatatec.plus.statistic.audience;

import android.util.Log;

import com.pili.pldroid.player.PLOnPreparedListener;

class PreparedListener implements PLOnPreparedListener {

    final QiNiuAudienceEngine engine;

    PreparedListener(QiNiuAudienceEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onPrepared(int value) {
        if (engine.debug) {
            Log.i("QiNiuAudienceEngineImpl", "On Prepared !");
        }
        engine.mediaPlayer.start();
    }
}
