package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.fragment.RecordAndRankFragment;

/**
 * Opens the contest page of the record and rank dialog (which reads the contest kind the float
 * view stored), ignoring taps repeated within a second.
 */
class NewContentClickListener implements View.OnClickListener {
    final HotContestsFloatViewNew floatView;

    NewContentClickListener(HotContestsFloatViewNew floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isRepeatedWithin(1000L)) {
            return;
        }
        RecordAndRankFragment.show(floatView.fragmentManager, "RecordAndRankFragment", 1);
    }
}
