/*
 * Receives unseen gift messages, as clones, with their type.
 */
package com.quatatec.plus.statistic.chatroom;

import com.quatatec.lib_component_common.im.BaseBean;

public interface OnMessageListener {
    void onMessageReceived(int type, BaseBean bean);
}
