/*
 * Holds a notice text and the customer it concerns, both as public Strings.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageAdminBean extends BaseBean {
    public String notice;
    public String customerId;
}
