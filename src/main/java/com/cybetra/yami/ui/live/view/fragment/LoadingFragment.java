/*
 * Shows a plain loading screen: isUserVisible returns its layout resource, and it sets up no
 * presenter or listeners.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;

public class LoadingFragment extends BaseFragment {

    @Override
    public int isUserVisible() {
        return R.layout.fragment_loading;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initListeners() {

    }
}
