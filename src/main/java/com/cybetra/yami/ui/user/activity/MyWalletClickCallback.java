/*
 * Sends clicks from a view wired by MyWalletActivity_ViewBinding to MyWalletActivity.onClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletClickCallback extends DebouncingOnClickListener {
    final MyWalletActivity_ViewBinding binding;
    final MyWalletActivity activity;

    MyWalletClickCallback(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
