/*
 * Opens the UDesk customer chat, setting up UDeskHelper first if it has not been initialized, then
 * finishes at once so no screen of its own stays open.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.UDeskHelper;

public class KeFuActivity extends BaseActivity {

    @Override
    public void initViews2() {
        if (!UDeskHelper.initialized) {
            UDeskHelper.init(getApplicationContext());
        }
        UDeskHelper.startChat(getApplicationContext());
        finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initListeners() {

    }
}
