/*
 * Holds one listed user's profile, city, online and live state, room link and display hints as
 * public fields with no logic.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;

public class HomeNearUserBean extends BaseBean {

    /**
     * age : 2
     * onlineStatus : 1
     * sex : 1
     * liveState : 1
     * vstatus : 0
     * roomIdType:1 跳转新房间
     * customerLevel : 7
     */

    public int age;
    public String cityName;
    public String customerId;
    public String headPortraitUrl;
    public int onlineStatus;
    public int sex;
    public int liveState;
    public String nickName;
    public int vstatus;
    public long roomId;

    public String signName;
    /**
     * typeId and customerLevel are boxed, so they stay null when not set, while the primitive int
     * fields default to 0; unboxing a null throws NullPointerException.
     */
    public Integer typeId;//兴趣id
    public String typeName;//兴趣名称
    public Integer customerLevel;//用户等级
    /**
     * Frame URLs start as empty strings rather than null.
     */
    public String headFrameUrl="";
    public String headFrameNewUrl="";

    public int gameType;//找玩伴的玩法
    public String roomTitle;//房间title
    public String fontColor;//房间title颜色 (公聊/私聊)
    public boolean fans;//是否是粉丝
    public ArrayList<String> avatrList;//头像集合
    public boolean showSvga;//是否显示svga
    public int roomIdType;

    public long activeTime;

}
