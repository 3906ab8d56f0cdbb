/*
 * Gift-message row that passes the raw bean, this holder and the tap listener to a GiftHelper; the
 * views are filled through GiftHelperCallback rather than in bindData.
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
import com.cybetra.yami.ui.live.im.utils.GiftHelper;

import java.util.List;

public class MessageGiftView extends BaseMsgView {

    /**
     * Package-private so that GiftHelperCallback, in this same package, can reach the views;
     * tv_content is found through the other R class imported here.
     */
    TextView contentText;
    MessageUserHeadView headView;
    List<RelationShipsBean> relationShips;
    MessageUserHeadHeadView headHeadView;

    public MessageGiftView(@NonNull View itemView, List<RelationShipsBean> relationShipsList) {
        super(itemView);
        contentText = itemView.findViewById(R.id.tv_content);
        headView = itemView.findViewById(com.cybetra.yami.R.id.view_user_head);
        relationShips = relationShipsList;
        headHeadView = itemView.findViewById(com.cybetra.yami.R.id.ll_head);
    }

    @Override
    public void bindData(Context context, BaseBean msgbean, ChatMessageCallbacks.OnMessageReadListener iconClickListener) {
        // The helper is built only for what its constructor does and is not stored.
        new GiftHelper(context, 2, msgbean, new GiftHelperCallback(this, iconClickListener));
    }
}
