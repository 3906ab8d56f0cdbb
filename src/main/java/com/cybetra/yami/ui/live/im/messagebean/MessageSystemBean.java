/*
 * System message made of two strings, notice and content, with no behavior.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageSystemBean extends BaseBean{
    public String notice;
    public String content;
}
