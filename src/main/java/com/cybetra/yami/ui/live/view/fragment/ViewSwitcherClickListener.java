package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.fragment.RecordAndRankFragment;

/**
 * The hot-contest switcher opens the room's record and rank page, as in the anchor room; a second
 * tap within a second is dropped.
 */
class ViewSwitcherClickListener implements View.OnClickListener {

    final VideoLivingFragment fragment;

    ViewSwitcherClickListener(VideoLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isRepeatedWithin(1000L)) {
            return;
        }
        RecordAndRankFragment.show(fragment.mFragmentManager, fragment.roomId, 1);
    }
}
