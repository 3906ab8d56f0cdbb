/*
 * Mic-ban notice that names the affected user only by customerId.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 禁麦消息
 */
public class MessageShutupBean extends BaseBean {
    public String customerId;
}
