package com.quatatec.lib_component_fivechess.message;

import android.view.View;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;

/**
 * A tap on a chat row's avatar opens the sender's card; rows of users entering the room are ignored,
 * and a row without a sender passes an empty id.
 */
class AvatarClickListener implements View.OnClickListener {

    private final FivechessConstructorMessageAdapter adapter;
    private final int position;

    AvatarClickListener(FivechessConstructorMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.getItemViewType(position) == ChatRoomMessageType.CHAT_ROOM_USER_ENTER.getType()) {
            return;
        }
        if (adapter.getDelegate() != null) {
            BaseBean bean = adapter.getDataList().get(position);
            adapter.getDelegate().onClickUser(bean.getSendUser() == null ? "" : bean.getSendUser().getCustomerId());
        }
    }
}
