/*
 * Holds the pool-switch state: a change time, the configured interval, an isChange flag and an
 * isPermission flag. All four are plain private fields with getters and setters.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class FlowerSwitchBean extends BaseBean {

    /**
     * changeTime : 切换时间
     * changeTimeConfig : 间隔多长时间可切换 毫秒
     * isChange : 是否可以切换
     * isPermission : 是否有权限 0 没权限 1 有权限
     */

    private long    changeTime;
    private int     changeTimeConfig;
    private int     isChange;
    private int     isPermission;

    public long getChangeTime() {
        return changeTime;
    }

    public int getChangeTimeConfig() {
        return changeTimeConfig;
    }

    public int getIsChange() {
        return isChange;
    }

    public int getIsPermission() {
        return isPermission;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public void setChangeTimeConfig(int changeTimeConfig) {
        this.changeTimeConfig = changeTimeConfig;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public void setIsPermission(int isPermission) {
        this.isPermission = isPermission;
    }
}
