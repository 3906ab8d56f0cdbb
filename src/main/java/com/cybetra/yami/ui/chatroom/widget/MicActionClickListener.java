/*
 * Handles a click on the popup's mic action. Rapid repeat taps are ignored, and users without a
 * customer id are sent to login. Otherwise a 2001 message goes to the handler, with its arg2
 * chosen from the popup's shared micWaitBean.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.user.activity.LoginActivity;

class MicActionClickListener implements View.OnClickListener {
    final Handler handler;
    final UpMicManagePopup popup;

    MicActionClickListener(UpMicManagePopup upMicManagePopup, Handler handler) {
        this.popup = upMicManagePopup;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(this.popup.getContext());
        } else if (this.handler == null) {
        } else {
            // Without wait data no message is sent, since the choice of arg2 below depends on it.
            if (this.popup.micWaitBean == null) {
                return;
            }
            // arg1 is always 0. arg2 is 4 when number is 0 and inQueue is 1, 1 when number is 0
            // and inQueue is anything else, and 2 for any nonzero number.
            if (this.popup.micWaitBean.number == 0) {
                Message message;
                if (this.popup.micWaitBean.inQueue == 1) {
                    message = Message.obtain();
                    message.what = 2001;
                    message.arg1 = 0;
                    message.arg2 = 4;
                    this.handler.sendMessage(message);
                    return;
                }
                message = Message.obtain();
                message.what = 2001;
                message.arg1 = 0;
                message.arg2 = 1;
                this.handler.sendMessage(message);
                return;
            }
            Message msg = Message.obtain();
            msg.what = 2001;
            msg.arg1 = 0;
            msg.arg2 = 2;
            this.handler.sendMessage(msg);
        }
    }
}
