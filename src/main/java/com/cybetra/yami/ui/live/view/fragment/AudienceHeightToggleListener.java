/*
 * Click listener that switches the message list in AudienceFragment between two heights. The
 * pmdFlag field on the fragment records which height comes next.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.DensityUtils;

/**
 * @Description 切换高度（150dp / 340dp）
 */
class AudienceHeightToggleListener implements View.OnClickListener {
    final AudienceFragment fragment;

    AudienceHeightToggleListener(AudienceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * When pmdFlag is true the list becomes 150dp, otherwise 340dp; the flag is then flipped.
     * Starting from false, the first click gives 340dp and the second gives 150dp.
     */
    @Override
    public void onClick(View v) {
        if (fragment.pmdFlag) {
            fragment.messageListParams.height = DensityUtils.dpToPx(150);
        } else
            fragment.messageListParams.height = DensityUtils.dpToPx(340);
        // Setting the params again is what makes the RecyclerView lay out at the new height.
        fragment.mRvMessageList.setLayoutParams(fragment.messageListParams);
        fragment.pmdFlag = !fragment.pmdFlag;
    }
}
