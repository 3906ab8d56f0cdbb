/*
 * Describes one user listed among a game room's online managers: profile fields, anchor and
 * vStatus flags, real-name state, level, and a role code in viewState.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 *
 * 游戏房间在线房管
 */
public class GameRoomUserManagerBean extends BaseBean {

    /**
     * sex : 1
     * nickName : 123
     * age : 29
     */
    public String appId;
    public long customerId;
    public String nickName;
    public String headPortraitUrl;
    public int age;
    public int sex;
    public int anchorStatus;
    public int vStatus;
    /**
     * 1.普通用户，2.房间管理员，3.房间主持
     **/
    public int viewState;
    /**
     * 实名认证状态 0未开启认证，1已通过，2未通过，3提交资料，待审核
     **/
    public int identityStatus;
    /**
     * 用户等级
     **/
    public int customerLevel;
}
