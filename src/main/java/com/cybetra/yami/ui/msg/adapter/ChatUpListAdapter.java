/*
 * Binds each chat-up user row. The avatar loads with the app logo as its fallback image, and the
 * name is formatted and then cut to 10 characters. The time is formatted from the bean's
 * timestamp, and the unread badge is shown only for positive counts. The list starts empty; data
 * is added later through the base adapter.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.msg.bean.ChatupUserBean;

import java.util.ArrayList;

public class ChatUpListAdapter extends BaseQuickAdapter<ChatupUserBean, BaseViewHolder> {

    public ChatUpListAdapter(Context context) {
        super(R.layout.item_chat_up_user_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatupUserBean bean) {
        ((DynamicImageView) helper.getView(R.id.iv_head)).loadImage(bean.head, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 90);
        helper.setText(com.huancai.shuangyu.R.id.tv_name, StringUtils.limitLength(StringUtils.formatText(bean.name), 10));
        helper.setText(com.huancai.shuangyu.R.id.tv_time, TimeFormatUtils.formatTime(bean.timestamp));
        // A count of 5 shows the badge as "5", while 0 or a negative count hides it, so a recycled
        // row never keeps an old number visible.
        if (bean.unReadCount > 0) {
            helper.setVisible(R.id.tv_msg_unReadCount, true);
            helper.setText(R.id.tv_msg_unReadCount, String.valueOf(bean.unReadCount));
        } else {
            helper.setVisible(R.id.tv_msg_unReadCount, false);
        }
    }
}
