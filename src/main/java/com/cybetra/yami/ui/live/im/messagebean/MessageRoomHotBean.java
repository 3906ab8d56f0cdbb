/*
 * Room heat notice that holds a single long hotValue.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageRoomHotBean extends BaseBean {
    public long hotValue;
}
