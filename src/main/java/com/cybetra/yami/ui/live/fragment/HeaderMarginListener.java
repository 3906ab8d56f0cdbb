/*
 * Places fragment.percentText over fragment.progressBar once the bar has been laid out, so that
 * its start margin follows the given percentage of the bar's width.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.common.utils.DensityUtils;

class HeaderMarginListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BalloonDetailFragment fragment;
    final int percent;

    HeaderMarginListener(BalloonDetailFragment fragment, int percent) {
        this.fragment = fragment;
        this.percent = percent;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters first, so the margin is computed only on the first layout pass after
        // registration.
        fragment.progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final int width = fragment.progressBar.getWidth();
        // The margin is the percent point minus half of 34dp plus 45dp, using integer division. At
        // density 1, width 600 and percent 50 give 300 - 17 + 45 = 328 px.
        int margin = width * percent / 100 - DensityUtils.dp2px(fragment.context, 34) / 2 + DensityUtils.dp2px(fragment.context, 45);
        // The cast requires percentText's layout params to be ConstraintLayout params.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fragment.percentText.getLayoutParams();
        params.setMarginStart(margin);
        fragment.percentText.setLayoutParams(params);
    }
}
