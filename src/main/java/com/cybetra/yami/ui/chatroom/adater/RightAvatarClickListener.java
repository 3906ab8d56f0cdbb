package com.cybetra.yami.ui.chatroom.adater;

import com.cybetra.yami.ui.chatroom.model.CpRankBean;

/**
 * A tap on the right avatar of a pair asks the room to show that user's card, as the left one does.
 */
class RightAvatarClickListener extends LeftAvatarClickListener {

    RightAvatarClickListener(CpRankAdapter adapter, CpRankBean.CpRankUser user) {
        super(adapter, user);
    }
}
