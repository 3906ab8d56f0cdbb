package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BaseView;

/**
 * The hot-chat plaza screen as HotChatPresenter reports to it: the ranking rules and the tycoon
 * ranking's hidden state.
 */
public interface GameViewContract extends BaseView {
    void showRule(GiftRankRule rule);

    void setRankEnabled(Boolean isRichLevelHidden);

    void setRankFlags(Boolean isRichLevelHidden, Boolean richHiddenPermission);
}
