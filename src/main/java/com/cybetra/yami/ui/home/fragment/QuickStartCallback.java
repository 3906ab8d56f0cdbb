package com.cybetra.yami.ui.home.fragment;

import com.cybetra.yami.contract.home.listener.ItemActionListener;

/**
 * A quick-start game of HomeBoardGameFragment's top section: its presenter asks for the room to join, which the
 * page then enters (enterChatRoom).
 */
class QuickStartCallback implements ItemActionListener {
    final HomeBoardGameFragment fragment;

    QuickStartCallback(HomeBoardGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int type, String urlType) {
        fragment.presenter.quickStart(type, urlType);
    }
}
