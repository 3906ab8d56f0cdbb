/*
 * Chat-room order message; it extends the BaseBean from the IM library, not the app's own one.
 */
package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class ChatRoomOrderBean extends BaseBean {

    public String bossInfo;

}
