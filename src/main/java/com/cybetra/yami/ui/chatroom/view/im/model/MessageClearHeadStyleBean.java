/*
 * Carries only a public customerId string on top of BaseBean.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageClearHeadStyleBean extends BaseBean {

   public String customerId;

}
