/*
 * Screen shown when the account cannot be cancelled. It has no setup or listeners of its own, and
 * tapping the close button only finishes the activity.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.view.View;

import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.base.BaseActivity;

public class AccountUncancelableActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        // The layout comes from com.cybetra.yami.R, while the close id comes from the imported
        // com.huancai.shuangyu.R.
        return com.cybetra.yami.R.layout.activity_account_uncancelable_layout;
    }

    @Override
    public void initViews2() {

    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        // iv_close is the only bound click id, so this is the only case.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void initListeners() {

    }
}
