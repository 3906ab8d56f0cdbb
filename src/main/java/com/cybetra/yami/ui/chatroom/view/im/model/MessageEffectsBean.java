/*
 * Adds no fields or methods to BaseBean; it is only a distinct type.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageEffectsBean extends BaseBean {
}
