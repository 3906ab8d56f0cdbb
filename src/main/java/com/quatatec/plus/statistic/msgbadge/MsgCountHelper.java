package com.quatatec.plus.statistic.msgbadge;

import com.cybetra.yami.common.widget.tab.widget.MsgView;

/**
 * Writes an unread count into a badge: the number itself, or "99+" above 99.
 */
public class MsgCountHelper {

    public static void showCount(MsgView msgView, int count) {
        if (msgView == null) {
            return;
        }
        msgView.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
