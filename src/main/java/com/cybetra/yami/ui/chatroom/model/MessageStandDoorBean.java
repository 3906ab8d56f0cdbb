/*
 * Adds no members; only its type sets it apart from the IM library's BaseBean.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageStandDoorBean extends BaseBean {
}
