/*
 * Gift-message row whose views are not filled in bindData itself: the holder and the tap listener
 * travel inside a GiftDisplayCallback to the loader.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.utils.GiftImageLoader;

import java.util.List;

/**
 * Row for a chat room gift message. All drawing goes through GiftImageLoader and
 * GiftDisplayCallback.
 */
public class MessageChatRoomGiftView extends BaseMsgView {
    /**
     * Package-private so that GiftDisplayCallback, in this same package, can reach the views;
     * tv_content is found through the other R class imported here.
     */
    TextView contentText;
    MessageUserHeadView headView;
    List<RelationShipsBean> relationShips;
    MessageUserHeadHeadView headHeadView;

    public MessageChatRoomGiftView(@NonNull View itemView, List<RelationShipsBean> relationShipsList) {
        super(itemView);
        contentText = itemView.findViewById(R.id.tv_content);
        headView = itemView.findViewById(com.cybetra.yami.R.id.view_user_head);
        headHeadView = itemView.findViewById(com.cybetra.yami.R.id.ll_head);
        this.relationShips = relationShipsList;
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener iconClickListener) {
        // The bean must be a ChatRoomMessageGiftBean, or the cast throws ClassCastException. The
        // loader is not stored, so results come back only through the callback.
        new GiftImageLoader(context, (ChatRoomMessageGiftBean) bean, new GiftDisplayCallback(this, iconClickListener));
    }
}
