package com.quatatec.plus.statistic.state;

/**
 * Whether the chat partner's messages have been received in the open private chat.
 */
public class PartnerMessageState {
    private static final PartnerMessageState instance = new PartnerMessageState();
    private boolean received;

    public static PartnerMessageState getInstance() {
        return instance;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}
