/*
 * On confirm it starts the code screen and then finishes the assets activity, so going back from
 * the code screen skips this page. The cancel callback is empty and the page stays as it was.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.content.Intent;

import com.cybetra.yami.common.utils.AccountCancelHelper;

/**
 * Abandon-assets dialog: confirming goes on to the cancellation code screen, cancelling stays.
 */
class AssetsDialogListener implements AccountCancelHelper.DialogConfirmListener {
    final AccountCancelAssetsActivity activity;

    AssetsDialogListener(AccountCancelAssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelListener() {
    }

    @Override
    public void onConfirmListener() {
        activity.startActivity(new Intent(activity, GetAccountCancelCodeActivity.class));
        activity.finish();
    }
}
