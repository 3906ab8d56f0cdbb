/*
 * Holds a public seconds count, a long timestamp and a customerId, with no logic.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MicCountDownBean extends BaseBean {
    public int seconds;
    public long timestamp;
    public String customerId;
}
