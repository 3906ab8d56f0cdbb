/*
 * Runs when a gift layout animation ends and branches on hide. Without hide, it shows or hides
 * animation_group by groupFlag and notifies lianjiListener. With hide, it marks the layout enabled
 * and queues playNextRunnable after delay, unless isLianji is set.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

class GiftAnimStateListener extends AnimatorListenerAdapter {
    final GiftHfLayout layout;
    final boolean hide;
    final String groupFlag;
    final long delay;

    GiftAnimStateListener(GiftHfLayout giftHfLayout, boolean z, String s, long l) {

        layout = giftHfLayout;
        hide = z;
        groupFlag = s;
        delay = l;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!hide) {
            if (layout.animation_group != null) {
                // A groupFlag of "1" hides the group; any other value, null included, shows it.
                if (TextUtils.equals(groupFlag, "1")) {
                    layout.animation_group.setVisibility(View.GONE);
                } else {
                    layout.animation_group.setVisibility(View.VISIBLE);
                }
            }
            if (layout.lianjiListener != null) {
                layout.lianjiListener.onLianji();
            }
        } else {
            // Only reached when hide is true, so enabled becomes true and the hide part of the
            // next test always holds.
            layout.enabled = hide;
            if (hide && !layout.isLianji && layout.animHandler != null) {
                // Removing before posting leaves one pending playNextRunnable from this path; a
                // delay of 3000 runs it 3 s after the animation ends.
                layout.animHandler.removeCallbacks(layout.playNextRunnable);
                layout.animHandler.postDelayed(layout.playNextRunnable, delay);
            } else {
                if (layout.animHandler != null) {
                    // During lianji any pending play-next is cancelled instead.
                    layout.animHandler.removeCallbacks(layout.playNextRunnable);
                }
            }
        }
    }
}
