/*
 * Defines a bare BaseActivity that returns layout id 0 and leaves both setup hooks empty.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.base.BaseActivity;

public class UserCrunchiesActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews2() {


    }

    @Override
    public void initListeners() {
    }
}
