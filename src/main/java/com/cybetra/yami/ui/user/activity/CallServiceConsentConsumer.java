/*
 * Handles a Boolean emitted by an RxJava stream for SystemServiceActivity. True opens a prompt
 * dialog showing the stored customer-service number with call and cancel buttons. False posts the
 * mobile value given at construction as an event instead of showing the dialog.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.Gravity;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;

import io.reactivex.functions.Consumer;

class CallServiceConsentConsumer implements Consumer<Boolean> {
    final SystemServiceActivity activity;
    final String mobile;

    CallServiceConsentConsumer(SystemServiceActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void accept(Boolean consent) throws Exception {
        if (consent) {
            // The number shown is read from SharedPreferences under SP_KEFU_MOBILE each time
            // consent arrives, with an empty string as the fallback. The dialog is built as
            // cancelable, and cancel only dismisses it.
            PromptDialog.builder(activity.context).setCancelable(true).setContent(SpHelper.getString(activity, "SP_KEFU_MOBILE", ""), R.color.color_262626, R.dimen.dimen_15sp).setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_15dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp).setContentGravity(Gravity.CENTER).setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white).setPositiveButton("呼叫", (dialog, i) -> {
                // The call button places the call and then closes the dialog.
                activity.callService();
                dialog.dismiss();
            }).setNegativeStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF).setNegativeButton("取消", (dialog, i) -> dialog.dismiss()).build().show();
        } else {
            // Event code 3 carries the mobile passed to the constructor, so a subscriber can act
            // on the refusal.
            EventBusUtils.sendMessage(3, mobile);
        }
    }
}
