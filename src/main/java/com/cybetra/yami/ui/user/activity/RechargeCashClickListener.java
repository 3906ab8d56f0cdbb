/*
 * Click handler for MyWalletActivity that records a top-up click event and then starts
 * RechargeCashActivity, passing the wallet's nextSourcePage as the source_page extra.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;

class RechargeCashClickListener implements View.OnClickListener {
    final MyWalletActivity activity;

    RechargeCashClickListener(MyWalletActivity myWalletActivity) {
        this.activity = myWalletActivity;
    }

    @Override
    public void onClick(View view) {
        // The tracking event is sent before the new activity starts.
        TrackingHelper.trackClick("top_up_wallet_personal_click", "点击我要充值", "personal_page", "wallet_personal_page");
        MyWalletActivity myWalletActivity = this.activity;
        myWalletActivity.startActivity(new Intent(myWalletActivity, RechargeCashActivity.class).putExtra("source_page", this.activity.nextSourcePage));
    }
}
