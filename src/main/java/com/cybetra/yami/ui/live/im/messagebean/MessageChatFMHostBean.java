/*
 * Message payload with one public integer field, doubleHost.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageChatFMHostBean extends BaseBean {

    public int doubleHost;
}
