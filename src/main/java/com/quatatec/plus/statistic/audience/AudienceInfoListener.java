/*
 * Handles player info events for the QiNiu audience engine: every event first marks the engine's
 * stream open and calls onProgress on each non-null listener with the live uid parsed from
 * mediaInfo, then codes 701, 702 and 10002 only add debug logs about the loading view.
 */
package com.quatatec.plus.statistic.audience;

import android.util.Log;

import com.pili.pldroid.player.PLOnInfoListener;
import com.quatatec.mediaEngine.AudioEventListener;

class AudienceInfoListener implements PLOnInfoListener {

    final QiNiuAudienceEngine engine;

    AudienceInfoListener(QiNiuAudienceEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onInfo(int what, int extra) {
        if (engine.debug) {
        }
        engine.mediaInfo.setOpenStream(true);
        for (AudioEventListener listener : engine.listeners) {
            if (listener != null) {
                listener.onProgress(Integer.parseInt(engine.mediaInfo.getMLiveUid()));
            }
        }
        switch (what) {
            case 701:
                if (engine.debug) {
                    Log.d("QiNiuAudienceEngineImpl", "onInfo:mLoadingView.setVisibility(View.VISIBLE) ");
                }
                break;
            // 702 falls through to 10002, so both log the loading view as hidden.
            case 702:
                //loading完成
            case 10002:
                if (engine.debug) {
                    Log.d("QiNiuAudienceEngineImpl", "onInfo:  mLoadingView.setVisibility(View.GONE)");
                }
                break;
        }
    }
}
