package com.quatatec.plus.statistic.chatroom;

/**
 * Declares no methods.
 */
public interface ChatMessageListener {
}
