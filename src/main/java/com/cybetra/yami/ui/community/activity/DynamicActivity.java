/*
 * Hosts a HomeDynamicFragment in the base fragment activity and returns true from showBackButton
 * for the base class to read.
 */
package com.cybetra.yami.ui.community.activity;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.common.base.BaseFragmentActivity;
import com.cybetra.yami.ui.community.fragment.HomeDynamicFragment;

public class DynamicActivity extends BaseFragmentActivity {

    @Override
    public Fragment createFragment() {
        return new HomeDynamicFragment();
    }

    @Override
    public boolean showBackButton() {
        return true;
    }
}
