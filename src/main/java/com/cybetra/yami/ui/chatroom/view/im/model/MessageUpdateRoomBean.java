/*
 * Carries a room update as public fields, with values such as roomTitle, roomNotice, chatTypeId
 * and linkMicMode next to int fields named with a Change suffix. Nothing here links a Change field
 * to its value or checks either one.
 */
package com.cybetra.yami.ui.chatroom.view.im.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageUpdateRoomBean extends BaseBean {

    public String roomNotice;
    public String chatTypeId;
    public String roomTitle;
    public int modeChange;
    public int titleChange;
    public int chatState;
    public int chatChange;
    public int noticeChange;
    public int linkMicMode;
    public int linkMicModeChange;
    public String weddingRoundId;
    public String chatTypeName;
    public int typeChange;
    public String roomNoticeTitle;
    public int noticeTitleChange;
    public int micMode;
}
