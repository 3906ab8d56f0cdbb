/*
 * Renders a service request message according to its status. Pending status 1 shows the
 * accept/refuse group and registers clicks on both buttons. Any other status hides the group and
 * shows a single result label instead.
 */
package com.quatatec.plus.statistic.message2;

import android.view.View;
import android.widget.TextView;

import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MsgServiceEntity;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;

/**
 * 服务申请消息
 */

public class ServiceApplyHelper {

    public static void bindServiceApply(MessageEntity model, ViewHolder holder) {
        MsgServiceEntity entity = (MsgServiceEntity) model.getMsgContent();
        TextView view = holder.getView(R.id.msg_tv_service_refuse_or_agree);
        if (entity.status == 1) {//待处理
            holder.getView(R.id.msg_group_apply).setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            holder.addOnClickListener(R.id.msg_tv_refuse)
                    .addOnClickListener(R.id.msg_tv_accept);
        } else {
            holder.getView(R.id.msg_group_apply).setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            // Status 3 shows an unselected refused text and status 2 a selected agreed text. Any
            // other value leaves the label's text and selected state as an earlier bind of this
            // holder set them.
            if (entity.status == 3) {
                view.setSelected(false);
                view.setText(view.getContext().getString(R.string.you_refuse));
            } else if (entity.status == 2) {
                view.setSelected(true);
                view.setText(view.getContext().getString(R.string.you_agree));
            }
        }
    }


}
