/*
 * Handles player errors for the QiNiu audience engine. Every error is first passed to each
 * non-null listener's onStatusChanged, then open failures (-2) drive a delayed retry through
 * ReconnectTask on the engine's handler, and a final switch logs the code and picks the return
 * value. The retry count lives on the engine, not in this listener.
 */
package com.quatatec.plus.statistic.audience;

import android.util.Log;

import com.pili.pldroid.player.PLOnErrorListener;
import com.quatatec.mediaEngine.AudioEventListener;

class ErrorListener implements PLOnErrorListener {

    final QiNiuAudienceEngine engine;

    ErrorListener(QiNiuAudienceEngine engine) {
        this.engine = engine;
    }

    @Override
    public boolean onError(int error) {
        if (engine.debug) {
            Log.d("QiNiuAudienceEngineImpl", "Play onError !" + error);
        }
        if (engine.listeners != null) {
            for (AudioEventListener listener : engine.listeners) {
                if (listener != null) {
                    listener.onStatusChanged(error);
                }
            }
        }
        // 打开失败时延迟重试，第 5 次失败后不再重试
        if (error == -2) {
            // Every -2 increments the count, even without mediaInfo, but retries are scheduled
            // only while mediaInfo is set: counts 1 to 4 each post a ReconnectTask after 1000 ms,
            // and count 5 returns true at once.
            engine.retryCount++;
            if (engine.mediaInfo != null) {
                if (engine.retryCount == 5) {
                    return true;
                }
                engine.handler.postDelayed(new ReconnectTask(this), 1000);
            }
        }
        if (engine.debug) {
            Log.e("QiNiuAudienceEngineImpl", "Error happened, errorCode = " + error);
        }
        // Every code other than -3 returns true, including -2 after a retry was scheduled.
        switch (error) {
            case -2:
                if (engine.debug) {
                    Log.d("QiNiuAudienceEngineImpl", "failed to open player !");
                }
                return true;
            case -3:
                // An IO error marks the stream closed and reports onDuration with the live uid to
                // each listener; it is the only case that returns false.
                engine.mediaInfo.setOpenStream(false);
                for (AudioEventListener listener : engine.listeners) {
                    if (listener != null) {
                        listener.onDuration(Integer.parseInt(engine.mediaInfo.getMLiveUid()));
                    }
                }
                if (engine.debug) {
                    Log.d("QiNiuAudienceEngineImpl", "IO Error !");
                }
                return false;
            case -4:
                if (engine.debug) {
                    Log.d("QiNiuAudienceEngineImpl", "failed to seek !");
                }
                return true;
            default:
                if (engine.debug) {
                    Log.d("QiNiuAudienceEngineImpl", "unknown error !");
                }
                return true;
        }
    }
}
