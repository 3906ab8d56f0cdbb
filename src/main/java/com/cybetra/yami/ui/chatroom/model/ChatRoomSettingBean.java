/*
 * Holds the chat room settings screen's data: title, notices, flags and a nested background. Most
 * flags, including chatState, micMode and lockState, are Strings here, so compare them as text,
 * not as numbers.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Intent : 聊天室设置界面
 */
public class ChatRoomSettingBean extends BaseBean {
    public String         imgUrl;
    public RoomBackground background;
    public String         roomTitle;
    public String         roomNoticeTitle;
    public String         roomNotice;
    public String         checkStatus;
    public String         chatState;
    public String         micMode;
    public String         lockState;
    public String         recommendState;
    public String         password;
    public String          chatRoomNo;
    public ArrayList<String> linkMicList;
    /**
     * 推流模式 1：融云推流(0~7号麦随便上，没pk，不可演唱) 2：声网会议模式
     */
    public int             linkMicMode;
    public int             pkMinute;           //pk时长
    public String          nameCheckStatus;         //标题校验返回状态

    public String checkroomTitle;

    /**
     * Has the same five fields as BackgroundBean but is a separate type. Values must be copied
     * field by field between the two. It is Serializable on its own.
     */
    public static class RoomBackground implements Serializable {
        public long    bgId;        //背景id
        public String  bgUrl;       //背景图
        public String  bgUrlSvga;   //svg
        public int     bgType;      //bgType: 0 背景图； 1 动效
        public boolean bgCustom;    //bgCustom：true 可以自定义； false 不能自定义
    }
}
