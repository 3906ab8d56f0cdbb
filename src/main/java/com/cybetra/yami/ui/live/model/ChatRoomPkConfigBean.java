package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * Every flag is an int. Per the list above, 1 means allowed or shown and 0 means not.
 */
public class ChatRoomPkConfigBean extends BaseBean {

    /**
     * isAllowPk    否	Int	是否允许PK   1：允许     0：不允许
     * isAllowSetting	否	Int	是否允许设置PK	1：允许 0：不允许
     * pkLevelOne	否	Int	梯度一金额
     * pkLevelThree	否	Int	梯度三金额
     * pkLevelTwo	否	Int	梯度二金额
     * portalVisible	否	Int	入口显价     1：显示 0：不显示
     * roomId	否	String	直播间ID
     */

    private int isAllowPk;
    /**
     * Unset ints default to 0, so missing flags read as not allowed or hidden.
     */
    private int isAllowSetting;
    /**
     * The fields are declared in the order one, three, two. Match the levels by name, not by
     * position.
     */
    private int pkLevelOne;
    private int pkLevelThree;
    private int pkLevelTwo;
    private int portalVisible;
    /**
     * roomId is the only String. It stays null when absent.
     */
    private String roomId;

    public int getIsAllowPk() {
        return isAllowPk;
    }

    public void setIsAllowPk(int isAllowPk) {
        this.isAllowPk = isAllowPk;
    }

    public int getIsAllowSetting() {
        return isAllowSetting;
    }

    public void setIsAllowSetting(int isAllowSetting) {
        this.isAllowSetting = isAllowSetting;
    }

    public int getPkLevelOne() {
        return pkLevelOne;
    }

    public void setPkLevelOne(int pkLevelOne) {
        this.pkLevelOne = pkLevelOne;
    }

    public int getPkLevelThree() {
        return pkLevelThree;
    }

    public void setPkLevelThree(int pkLevelThree) {
        this.pkLevelThree = pkLevelThree;
    }

    public int getPkLevelTwo() {
        return pkLevelTwo;
    }

    public void setPkLevelTwo(int pkLevelTwo) {
        this.pkLevelTwo = pkLevelTwo;
    }

    public int getPortalVisible() {
        return portalVisible;
    }

    public void setPortalVisible(int portalVisible) {
        this.portalVisible = portalVisible;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


}
