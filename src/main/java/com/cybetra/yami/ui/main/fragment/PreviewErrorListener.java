package com.cybetra.yami.ui.main.fragment;

import com.cybetra.yami.ui.community.utils.PreviewPlayerUtils;
import com.pili.pldroid.player.PLOnErrorListener;

/**
 * A preview of LiveListVideoFragment that fails to play is taken off its card.
 */
class PreviewErrorListener implements PLOnErrorListener {
    final LiveListVideoFragment fragment;

    PreviewErrorListener(LiveListVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onError(int errorCode) {
        PreviewPlayerUtils.stopPreview(fragment.videoView, fragment.coverView);
        return true;
    }
}
