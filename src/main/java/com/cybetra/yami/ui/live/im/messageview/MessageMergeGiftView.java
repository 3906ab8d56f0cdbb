/*
 * Prepares a merged-gift message row by looking up its text view and two head views. On each bind
 * it hands all rendering to MergeGiftUtil.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.utils.MergeGiftUtil;

import java.util.List;

public class MessageMergeGiftView extends BaseMsgView {



    TextView contentText;

    MessageUserHeadView userHeadView;

    MessageUserHeadHeadView headView;

    List<RelationShipsBean> relationShips;

    public MessageMergeGiftView(@NonNull View view,  List<RelationShipsBean> relationShips) {
        super(view);
        contentText = view.findViewById(R.id.tv_content);
        userHeadView = view.findViewById(com.cybetra.yami.R.id.view_user_head);
        headView = view.findViewById(com.cybetra.yami.R.id.ll_head);
        this.relationShips = relationShips;
    }

    @Override
    public void bindData(Context context, BaseBean data, ChatMessageCallbacks.OnMessageReadListener listener) {
        // The utility receives the context, the constant 2, the message, and a MergeGiftListener
        // that carries this view and the read listener. The created object is not kept.
        new MergeGiftUtil(context, 2,  data, new MergeGiftListener(this, data, listener));
    }
}
