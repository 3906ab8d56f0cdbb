package com.cybetra.yami.ui.home.hotchat;

/**
 * What the hot-chat plaza asks of HotChatPresenter: the rules, hiding itself in the tycoon ranking,
 * and the current hidden state.
 */
public interface GamePresenterContract {
    void refresh();

    void setRefreshing(boolean refresh);

    void dismiss();
}
