/*
 * Handles a click that closes the current dialog and opens a cancel-order confirmation prompt.
 * Only the prompt's confirm button reports back, through the action listener's onConfirm.
 */
package com.cybetra.yami.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.dialog.PromptDialog;

final class CancelOrderClickListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;
    final DialogUtils.OnActionListener callback;

    CancelOrderClickListener(Dialog dialog, Context context, DialogUtils.OnActionListener callback) {
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The first dialog is closed before the prompt is built, so the two are never shown
        // stacked.
        dialog.dismiss();
        PromptDialog.Builder builder=PromptDialog.builder(context);
        builder.setTitleStyle("取消订单",R.color.color_111111,R.dimen.dimen_18sp)
                .setMessageStyle("确认取消订单?",R.color.color_262626, R.dimen.dimen_15sp)
                .setPadding(R.dimen.dimen_16dp,R.dimen.dimen_16dp,R.dimen.dimen_16dp,R.dimen.dimen_16dp)
                .setTextGravity(Gravity.CENTER)
                .setNegativeButtonStyle(R.dimen.dimen_18sp, R.color.color_FF5D00,R.color.white)
                .setNegativeButton("确定",(dialog, which) -> {
                    // The negative slot holds the confirm button, so this path alone reaches
                    // onConfirm; the positive slot's cancel button just closes the prompt.
                    dialog.dismiss();
                    callback.onConfirm();
                })
                .setPositiveButtonStyle(R.dimen.dimen_16sp,R.color.color_727375,R.color.color_FFFFFF)
                .setPositiveButton("取消", (dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }
}
