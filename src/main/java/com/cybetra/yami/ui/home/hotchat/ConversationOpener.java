package com.cybetra.yami.ui.home.hotchat;

/** Opens the conversation with a user when a row of PrivateConversationAdapter is tapped. */
interface ConversationOpener {
    void openConversation(String targetId);
}
