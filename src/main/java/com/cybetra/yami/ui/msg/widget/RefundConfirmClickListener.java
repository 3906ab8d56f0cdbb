/*
 * Debounced click that asks for confirmation in a prompt dialog before acting on a refund. The
 * positive button dismisses the dialog and calls requestOrderDetail on the order view; the
 * negative button only dismisses it.
 */
package com.cybetra.yami.ui.msg.widget;

import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.PromptDialog;

class RefundConfirmClickListener extends DebouncedClickListener {
    final MessageOrderViewNew orderView;

    RefundConfirmClickListener(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    protected void onSafeClick(View v) {
        // The two cancel flags block both back-press and outside-touch dismissal, so the user must
        // pick a button. The dialog is built on orderView.activity, which must be a live activity
        // when the click happens.
        PromptDialog.builder(this.orderView.activity).setCancelable(false).setCanceledOnTouchOutside(false).setTitleVisible(false).setContentVisible(true).setContent("您正在取消该订单的退款申请是否确认继续？", R.color.color_262626, R.dimen.dimen_16sp).setContentPadding(R.dimen.dimen_32dp, R.dimen.dimen_30dp, R.dimen.dimen_32dp, R.dimen.dimen_24dp).setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF).setNegativeButton("", (dialog, which) -> dialog.dismiss()).setPositiveStyle(R.dimen.dimen_16sp, R.color.color_ff5d00, R.color.color_FFFFFF).setPositiveButton("", (dialog, which) -> {
            dialog.dismiss();
            this.orderView.requestOrderDetail();
        }).getDialog().show();
    }
}
