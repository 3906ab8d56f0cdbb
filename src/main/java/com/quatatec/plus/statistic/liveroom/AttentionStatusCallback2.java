/*
 * Handles the reply to a mutual attention status query for the current chat user. It stores
 * whether the attention is mutual in shared preferences, under a key ending with the chat user id.
 * It then sends that user a subscribe message whose status depends on the stored flag.
 * AttentionMessageCallback reports that send back to the chat host.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.cybetra.yami.common.utils.LogUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.FocusBean;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;

class AttentionStatusCallback2 extends HttpCallback<AttentionStatus> {

    final FocusBean focus;
    final FocusCallback parent;

    AttentionStatusCallback2(FocusCallback parent, FocusBean focus) {
        this.parent = parent;
        this.focus = focus;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(AttentionStatus result) {
        if (result == null) {
            return;
        }
        // A null focus does not block the send; a non-null focus must have needPush equal to 1.
        if (focus != null && focus.getNeedPush() != 1) {
            return;
        }
        int flag = TextUtils.equals("1", result.eachAttentionStatus) ? 1 : 0;
        LogUtils.log("chat_attention", "private,enter,save falg=" + flag);
        SpHelper.putInt(App.getInstance(), "SP_FAV_EACHOTHER" + parent.listener.host.chatUserId, flag);
        boolean isHhh = flag != 0;
        // Example: eachAttentionStatus "1" gives flag 1 and status "2"; any other value, null
        // included, gives flag 0 and status "1".
        String newStatus = isHhh ? "2" : "1";
        ImMessageSender.sendSubscribe(parent.listener.host.chatUserId, newStatus, new AttentionMessageCallback(this));
    }


    @Override
    protected void onFailure(String errorMsg) {
    }

    @Override
    public void onComplete() {
    }

}
