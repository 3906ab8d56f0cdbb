package com.cybetra.yami.ui.msg.fragment;

import com.quatatec.plus.statistic.chat.ChatListPresenter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

/** The online playmate cards of {@link MessageFragment}'s recommend row. */
class RecommendUserAdapter extends OnlinePlaymateAdapter {
    final MessageFragment host;

    RecommendUserAdapter(MessageFragment host, int layoutResId) {
        super(null, layoutResId);
        this.host = host;
    }

    @Override
    float itemWidth() {
        return host.bannerWidth;
    }

    /** The room is entered as the conversation list enters it (password check first). */
    @Override
    void joinRoom(AttentionAndFansBean bean) {
        ChatListPresenter roomPresenter = new ChatListPresenter();
        roomPresenter.activity = host.baseActivity;
        roomPresenter.joinRoom(bean.customerId, null, bean.roomId, "");
    }
}
