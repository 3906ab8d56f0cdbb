/*
 * Mirrors a visibility callback onto lineMore. VISIBLE shows it, and any other value, INVISIBLE
 * included, hides it with GONE so it takes no layout space.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.quatatec.plus.statistic.visibility.VisibilityListener;

class DynamicDetailsVisibilityListener implements VisibilityListener {
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsVisibilityListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            activity.lineMore.setVisibility(View.VISIBLE);
        } else {
            activity.lineMore.setVisibility(View.GONE);
        }

    }
}
