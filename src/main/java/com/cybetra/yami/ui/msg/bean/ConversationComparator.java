/*
 * Orders conversations by received time, newest first.
 */
package com.cybetra.yami.ui.msg.bean;

import io.rong.imlib.model.Conversation;

import java.util.Comparator;

public class ConversationComparator implements Comparator<Conversation> {
    @Override
    public int compare(Conversation o1, Conversation o2) {
        if (o1.getReceivedTime() > o2.getReceivedTime()) {
            return -1;
        } else if (o1.getReceivedTime() == o2.getReceivedTime()) {
            // On equal received times it falls back to sent time in ascending order, so sent 100
            // sorts before sent 200.
            return Long.compare(o1.getSentTime(), o2.getSentTime());
        } else {
            return 1;
        }
    }
}
