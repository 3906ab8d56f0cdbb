/*
 * Drives a repeating flip between two header views of HomeMainFragment. Each message 1 flips one
 * way with a 500 ms animation and posts itself again after 3 s. The loop continues while mRlNew
 * exists and the handler keeps the message.
 */
package com.cybetra.yami.ui.home.fragment;

import android.os.Handler;
import android.os.Message;

import com.cybetra.yami.ui.live.utils.ViewAnimations;

class HomeMainBlinkCallback implements Handler.Callback {

    final HomeMainFragment fragment;

    HomeMainBlinkCallback(HomeMainFragment fragment) { this.fragment = fragment; }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (fragment.mRlNew != null) {
                    // isResumed acts as the flip toggle here. When true, mRlNew flips to mIvOld;
                    // when false, the flip goes back. Each branch inverts the flag for the next
                    // tick.
                    if (fragment.isResumed) {
                        fragment.isResumed = false;
                        // The final argument is true only when the tab layout exists and the
                        // current tab is not index 2.
                        ViewAnimations.playFlipAnimation(fragment.mRlNew, fragment.mIvOld, 500,
                                fragment.mSlidingTabLayout != null && fragment.mSlidingTabLayout.getCurrentTab() != 2);
                    } else {
                        fragment.isResumed = true;
                        ViewAnimations.playFlipAnimation(fragment.mIvOld, fragment.mRlNew, 500,
                                fragment.mSlidingTabLayout != null && fragment.mSlidingTabLayout.getCurrentTab() != 2);
                    }
                    // Re-posting message 1 keeps the loop alive. The page listener removes all
                    // handler messages when it stops the loop.
                    fragment.handler.sendEmptyMessageDelayed(1, 3000);
                }
                break;
            default:
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }
}
