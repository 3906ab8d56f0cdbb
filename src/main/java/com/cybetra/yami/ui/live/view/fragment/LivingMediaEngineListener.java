/*
 * Receives network quality results from the media engine and re-posts them to the fragment's
 * handler. showSignal then picks an icon set by networkType and a tip text and colour by level,
 * and reports each level it shows with the room id and share title.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.media.DefaultEngineListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.UmengEventReporter;

/**
 * The engine's network quality for the anchor (mode 0): the network icon and tip of the video room
 * show it, as in the anchor room. Views are touched on the main looper.
 */
class LivingMediaEngineListener extends DefaultEngineListener {

    final VideoLivingFragment fragment;

    LivingMediaEngineListener(VideoLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int mode, int level) {
        // mode and level are captured by the lambda, so each queued callback shows its own values.
        fragment.handler.post(() -> showSignal(mode, level));
    }

    void showSignal(int mode, int level) {
        // The check runs on the handler's turn, not at callback time, so a bean or view cleared in
        // between stops the update; modes other than 0 are ignored.
        if (fragment.liveToStartBean == null || mode != 0 || fragment.mIvNetwork == null) {
            return;
        }
        // networkType 1 picks the ic_wifi icons; any other value uses the ic_4g ones.
        boolean wifi = fragment.networkType == 1;
        if (level == 1) {
            fragment.mIvNetwork.setImageResource(wifi ? R.drawable.ic_wifi_perfect : R.drawable.ic_4g_perfect);
            fragment.mTvNetTip.setTextColor(0xFF53CF82);
            fragment.mTvNetTip.setText("网络良好");
        } else if (level == 2) {
            fragment.mIvNetwork.setImageResource(wifi ? R.drawable.ic_wifi_good : R.drawable.ic_4g_good);
            fragment.mTvNetTip.setTextColor(0xFF53CF82);
            fragment.mTvNetTip.setText("网络较好");
        } else if (level == 3) {
            fragment.mIvNetwork.setImageResource(wifi ? R.drawable.ic_wift_pool : R.drawable.ic_4g_bad);
            fragment.mTvNetTip.setTextColor(0xFFFFD514);
            fragment.mTvNetTip.setText("网络较差");
        } else {
            fragment.mIvNetwork.setImageResource(wifi ? R.drawable.ic_wife_badest : R.drawable.ic_4g_badest);
            fragment.mTvNetTip.setTextColor(0xFFFF5D00);
            fragment.mTvNetTip.setText("网络很差");
        }
        // Reported only after the views are updated, so results dropped by the guard are never
        // reported.
        UmengEventReporter.reportUserNetworkQuality(level, fragment.roomId, fragment.liveToStartBean.shareTitle);
    }
}
