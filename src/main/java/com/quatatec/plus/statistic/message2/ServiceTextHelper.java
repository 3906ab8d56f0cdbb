/*
 * Sets the system hint text from the message extra field. Extra "1" shows a low-balance reminder
 * to recharge; any other value, including null, shows a notice that the call is about to end.
 */
package com.quatatec.plus.statistic.message2;

import android.widget.TextView;

import com.garrolia.pick.im.model.MessageEntity;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;

/**
 * 系统提示消息
 */

public class ServiceTextHelper {

    public static void bindServiceText(MessageEntity model, ViewHolder holder) {
        String type = model.getExtra();
        TextView textView = holder.getView(R.id.msg_tv_service_text);
        if ("1".equals(type)) {
            textView.setText("系统提示：你的荷包快空啦，快去充值吧～");
        } else {
            textView.setText("系统提示：你的小可爱荷包快空啦通话即将结束～");
        }
    }
}
