/*
 * Fills this screen with a single fragment, the match-call list, and shows a back button through
 * the base fragment-activity's hooks.
 */
package com.cybetra.yami.ui.home.activity;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.common.base.BaseFragmentActivity;
import com.cybetra.yami.ui.payorder.fragment.MatchCallFragment;

/**
 * The quick-match records ("速配记录") opened from SounderMatchingActivity: the match-call list.
 */
public class MatchResultActivity extends BaseFragmentActivity {

    @Override
    public Fragment createFragment() {
        // The fragment comes from MatchCallFragment's loading-page factory.
        return MatchCallFragment.createLoadingPage();
    }

    @Override
    public boolean showBackButton() {
        return true;
    }
}
