/*
 * Room topic notice with the topic text, the room type and an isNew flag.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 房间话题
 */
public class MessageTopicBean extends BaseBean {
    public boolean isNew;
    public int roomType;
    public String topic;
}
