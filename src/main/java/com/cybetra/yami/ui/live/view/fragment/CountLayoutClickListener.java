package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

/**
 * The count box of a wish panel: while a combo's progress shows, a tap ends the combo's views.
 */
class CountLayoutClickListener implements View.OnClickListener {
    final CircleNumberProgress progress;
    final Runnable hideSendViews;

    CountLayoutClickListener(WishGiftPluginFragment f) {
        this(f.mCnpGiftSend, f::hideSendViews);
    }

    CountLayoutClickListener(CircleNumberProgress progress, Runnable hideSendViews) {
        this.progress = progress;
        this.hideSendViews = hideSendViews;
    }

    @Override
    public void onClick(View v) {
        if (progress.getVisibility() == View.VISIBLE) {
            hideSendViews.run();
        }
    }
}
