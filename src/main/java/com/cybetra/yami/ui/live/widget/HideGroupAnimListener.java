/*
 * Cleans up after the gift group's exit animation: it removes animation_group from the layout,
 * hides the number view, and then calls playNextListener.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideGroupAnimListener extends AnimatorListenerAdapter {
    final GiftHfLayout layout;

    HideGroupAnimListener(GiftHfLayout giftHfLayout) {
        layout = giftHfLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (layout.animation_group != null) {
            layout.animation_group.setVisibility(View.GONE);
        }
        //数字view，隐藏成透明的
        if (layout.animation_num != null) {
            // INVISIBLE, unlike GONE, keeps the number view's space, so the layout does not shift
            // while it is hidden.
            layout.animation_num.setVisibility(View.INVISIBLE);
        }

        //播放动画结束了，播放下一组
        if (layout.playNextListener != null) {
            layout.playNextListener.onPlayNext();
        }
    }
}
