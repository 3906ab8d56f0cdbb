/*
 * Carries a mic state as a String.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageMicBean extends BaseBean {
    public String micState;
}
