/*
 * Loading screen with no presenter or listeners that only supplies its layout.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;

public class CrLoadingFragment extends BaseFragment{
    @Override
    public void initPresenter() {}

    @Override
    public void initListeners() {

    }

    @Override
    public int isUserVisible() {
        // Layout resource that BaseFragment receives through this method.
        return R.layout.fragment_cr_loading;
    }

}
