package com.cybetra.yami.common.emq.model;

/**
 * A hot-chat room was closed: content names the room (its hid) whose messages are to go.
 */
public class HotChatCloseMQBean extends HotChatRemoveMQBean {
}
