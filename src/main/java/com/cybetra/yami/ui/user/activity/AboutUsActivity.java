/*
 * Shows the app version and opens the protocol pages. The binding class fills in mTvVersion and
 * routes clicks on the four views to onViewClicked, which dispatches by view id.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DeviceUtils;

/**
 * About us: the app version and the protocol pages. Opened from SystemSettingActivity; the clicks
 * are bound by AboutUsActivity_ViewBinding.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Set by AboutUsActivity_ViewBinding and nulled again by its unbind, so it must be bound
     * before initViews2 reads it.
     */
    TextView mTvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews2() {
        // A version name of 1.2.3 is shown as "V1.2.3".
        mTvVersion.setText("V" + DeviceUtils.getVersionName());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void countTime(long time) {
    }

    public void onViewClicked(View view) {
        // Only these four ids act; a click on any other view does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_platform_protocol:
                // Each protocol row opens its fixed URL through UrlJumpUtils.
                UrlJumpUtils.open(this, ApiUrls.PLATFORM_PROTOCOL_URL);
                break;
            case R.id.ll_user_privacy:
                UrlJumpUtils.open(this, ApiUrls.USER_PRIVACY_URL);
                break;
            case R.id.ll_recharge_protocol:
                UrlJumpUtils.open(this, ApiUrls.RECHARGE_PROTOCOL_URL);
                break;
        }
    }
}
