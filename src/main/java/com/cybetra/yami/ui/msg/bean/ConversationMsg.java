/*
 * Pairs a conversation with a mutable open flag so both can be held and updated as one item.
 */
package com.cybetra.yami.ui.msg.bean;

import io.rong.imlib.model.Conversation;

public class ConversationMsg {
    /**
     * Set only by the constructor and setOpen. It does not depend on the conversation's contents.
     */
    private boolean isOpen;
    private Conversation conversation;

    public ConversationMsg(boolean open, Conversation conversation) {
        isOpen = open;
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
