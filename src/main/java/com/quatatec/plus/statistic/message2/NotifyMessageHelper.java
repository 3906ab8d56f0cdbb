/*
 * Binds notification message rows. bindNotify shows the content text and hides the click-to-view
 * view; it shows and wires the subscribe button only when the entity type is "1".
 * bindEvaluateOrder makes the evaluate-order button visible and registers its click listener.
 */
package com.quatatec.plus.statistic.message2;

import android.view.View;

import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

/**
 * 通知消息
 */

public class NotifyMessageHelper {

    public static void bindNotify(ViewHolder holder, final ConversationMessage model) {
        MsgNotifyEntity notifyMessage = (MsgNotifyEntity) model.getEntity().getMsgContent();
        // Any type other than "1", including null, hides the subscribe button and registers no
        // click for it.
        boolean hasAction = "1".equals(notifyMessage.type);
        holder.setViewVisible(hasAction, R.id.tv_subscribe);
        if (hasAction) {
            holder.addOnClickListener(R.id.tv_subscribe);
        }
        holder.getView(R.id.msg_click_to_view).setVisibility(View.GONE);

        holder.setText(R.id.main_tv_msg_recall, notifyMessage.content);
    }
    public static void bindEvaluateOrder(ViewHolder holder, final ConversationMessage model) {
        holder.addOnClickListener(R.id.tv_EvaluateOrder);
        holder.getView(R.id.tv_EvaluateOrder).setVisibility(View.VISIBLE);
    }

}
