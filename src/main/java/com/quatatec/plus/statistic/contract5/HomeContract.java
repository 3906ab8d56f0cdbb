/*
 * Declares a home screen view that starts through begin(), exposes its conversation list adapter
 * and container, and shows attention, fans, conversation, headline and match-game data. Badge
 * count and badge visibility are set by separate calls. The callback reports refresh, load-more
 * and the selected tab index.
 */
package com.quatatec.plus.statistic.contract5;

import android.view.ViewGroup;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.msg.adapter.ConversationListAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface HomeContract {
    interface HomeView extends BaseView {
        void begin();

        ConversationListAdapter getAdapter();

        ViewGroup getListContainer();

        void showTopBar();

        void showAttentionList(List<AttentionAndFansBean> attentionList);

        void showFansList(List<AttentionAndFansBean> fansList);

        void showConversations(List<Conversation> data, boolean complete);

        void showRicheHeadLine(RicheHeadLineBean headLine);

        void showMessageHeadLine(MessageHeadLineBean messageHeadLineBean);

        void showMatchGame(MatchGameInfoBean infos);

        void setBadgeCount(int count);

        void setBadgeVisible(boolean isVisible);

    }

    interface Callback2 {
        void onRefresh();

        void onLoadMore();

        void onTabSelect(int showTab);

    }
}
