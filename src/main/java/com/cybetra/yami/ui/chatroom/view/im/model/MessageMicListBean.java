/*
 * Carries waitQueueNum as a String, so numeric use needs parsing.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageMicListBean extends BaseBean {

    public String waitQueueNum;

}
