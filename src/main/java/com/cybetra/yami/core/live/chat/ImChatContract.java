package com.cybetra.yami.core.live.chat;

import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;

import java.util.List;

/**
 * What the video room asks of its chat (ChatRoomImPresenter) beyond the built chat presenter.
 */
public interface ImChatContract {
    void setRelationShips(List<RelationShipsBean> beans);

    void setBreakEggOpen(boolean open);
}
