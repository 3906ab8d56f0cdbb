package com.cybetra.yami.ui.msg.fragment;

/** Opens the hot chat square (mode 1), as the conversation list's rank banner does. */
class HotChatBannerClickListener extends HotChatOpenClickListener {
    HotChatBannerClickListener(MessageFragment fragment) {
        super(fragment);
    }
}
