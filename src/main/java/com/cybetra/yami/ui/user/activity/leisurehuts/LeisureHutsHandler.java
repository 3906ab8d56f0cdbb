package com.cybetra.yami.ui.user.activity.leisurehuts;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Flips the leisure-huts rank badge between the ranking's first avatar and the old rank icon, one
 * side per message; the activity sends the next message after each flip.
 */
class LeisureHutsHandler extends Handler {
    private final WeakReference<LeisureHutsActivity> activityRef;

    LeisureHutsHandler(LeisureHutsActivity activity, Looper looper) {
        super(looper);
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        LeisureHutsActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || msg.what != LeisureHutsMessages.getMessageWhat()) {
            return;
        }
        // shows the avatar side while the old icon is up, and the other way round
        activity.flipAnimatorXViewShow(activity.mRlNew.getVisibility() != View.VISIBLE);
    }
}
