/*
 * Caps a scroll view's height at a maximum just before the topic layout is first drawn, then
 * unregisters itself so it acts only once.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

class PreDrawHeightListener implements ViewTreeObserver.OnPreDrawListener {
    final NestedScrollView scrollView;
    final int maxHeight;
    final FrameLayout.LayoutParams layoutParams;
    final ChatRoomHeadView headView;

    PreDrawHeightListener(ChatRoomHeadView chatRoomHeadView, NestedScrollView nestedScrollView, int i, FrameLayout.LayoutParams layoutParams) {
        this.headView = chatRoomHeadView;
        this.scrollView = nestedScrollView;
        this.maxHeight = i;
        this.layoutParams = layoutParams;
    }

    @Override
    public boolean onPreDraw() {
        // For example, a measured height of 800 px with a maximum of 600 sets the params height to
        // 600; at or under the maximum the params are left unchanged.
        if (this.scrollView.getMeasuredHeight() > this.maxHeight) {
            this.layoutParams.height = this.maxHeight;
            this.scrollView.setLayoutParams(this.layoutParams);
        }
        // Removal uses the topic layout's observer, so the listener must be registered there;
        // returning false skips this draw so the new height is laid out first.
        this.headView.topicLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
