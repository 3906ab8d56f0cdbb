/*
 * Watches SVGA playback and acts only on finish: it shows the "关注成功" toast, then calls
 * resetFollowState on the LiveAnchorInformation. Repeat, pause and step callbacks are deliberately
 * empty.
 */
package com.cybetra.yami.ui.live.widget;

import com.opensource.svgaplayer.SVGACallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class FollowSuccessCallback implements SVGACallback {
        final LiveAnchorInformation information;

        FollowSuccessCallback(LiveAnchorInformation roomInfo) {
            this.information = roomInfo;
        }

        @Override
        public void onRepeat() {
        }

        @Override
        public void onFinished() {
            ToastUtils.showToast("关注成功");
            this.information.resetFollowState();
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStep(int secondOffset, double percentOffset) {
        }
    }
