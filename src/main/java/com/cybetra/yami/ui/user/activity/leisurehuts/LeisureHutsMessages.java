package com.cybetra.yami.ui.user.activity.leisurehuts;

/**
 * The message the leisure-huts screen's handler uses to flip its rank badge.
 */
final class LeisureHutsMessages {
    private static final int MSG_FLIP_RANK = 1;

    private LeisureHutsMessages() {
    }

    static int getMessageWhat() {
        return MSG_FLIP_RANK;
    }
}
