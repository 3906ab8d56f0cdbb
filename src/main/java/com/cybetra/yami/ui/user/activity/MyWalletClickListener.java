/*
 * Click handler for MyWalletActivity that opens the wallet help URL through UrlJumpUtils, using
 * the activity as context.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

class MyWalletClickListener implements View.OnClickListener {
    final MyWalletActivity activity;

    MyWalletClickListener(MyWalletActivity myWalletActivity) {
        this.activity = myWalletActivity;
    }

    @Override
    public void onClick(View view) {
        UrlJumpUtils.jump(this.activity, ApiUrls.WALLET_HELP_URL);
    }
}
