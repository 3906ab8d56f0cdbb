package com.cybetra.yami.ui.msg.fragment;

/** Opens the hot chat square (mode 1), as the conversation list's rank banner does. */
class RicheRankClickListener extends HotChatOpenClickListener {
    RicheRankClickListener(MessageFragment fragment) {
        super(fragment);
    }
}
