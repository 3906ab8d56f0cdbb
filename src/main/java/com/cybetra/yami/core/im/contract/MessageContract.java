/*
 * The view side of the conversation tab. MessagePresenter calls it back with its results. The
 * conversation callback comes on success and on failure, and the recommend, banner and headline
 * callbacks come only on success.
 */
package com.cybetra.yami.core.im.contract;

import android.view.ViewGroup;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.msg.adapter.MsgAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * The conversation tab: conversations, the recommend row and dialog, banners and the two headlines.
 */
public interface MessageContract {

    interface MessageView extends BaseView {
        void begin();

        void setLoadingVisible(boolean visible);

        void onLoadComplete();

        /**
         * The tab's list adapter, which the presenter side can reach through the view.
         */
        MsgAdapter getAdapter();

        ViewGroup getRecyclerContainer();

        /**
         * Called only after the IM client confirms the removal, with the position given to
         * MessagePresenter.removeConversation.
         */
        void removeItem(int adapterPosition);

        void notifyAdapterChanged();

        /**
         * conversations is null when the IM request failed. MessagePresenter always passes hasMore
         * as false.
         */
        void onConversationsLoaded(List<Conversation> conversations, boolean isRefresh, boolean hasMore);

        /**
         * Filled from the first page of followed users, ten at most.
         */
        void showRecommendUserList(List<AttentionAndFansBean> userInfoBeanList);

        /**
         * Filled from the followers-and-fans request, for the recommend dialog.
         */
        void showRecommendUsers(List<AttentionAndFansBean> userInfoBeanList);

        void showBanners(List<FloorBannerBean> list);

        void showHeadLine(MessageHeadLineBean data);

        void showRicheRank(RicheHeadLineBean data);
    }
}
