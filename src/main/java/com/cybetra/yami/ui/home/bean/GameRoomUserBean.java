package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 *
 * 游戏房间在线用户
 */
public class GameRoomUserBean extends BaseBean {

    /**
     * state : 3 2 1002
     * sex : 1
     * nickName : 123
     * age : 29
     */

    public int state;
    public String headPortraitUrl;
    public int sex;
    public String nickName;
    public int age;
    /**
     * customerId is a long here, unlike the String ids elsewhere.
     */
    public long customerId;
    /** Whether the viewer (the room owner) may remove this user from the room. */
    public boolean isCanRemove;
}
