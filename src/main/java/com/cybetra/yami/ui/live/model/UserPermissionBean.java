/*
 * A named permission action with a type code and a selection flag. The two-argument constructor
 * leaves isSelect at its default of true, while the three-argument constructor sets it explicitly.
 */
package com.cybetra.yami.ui.live.model;

public class UserPermissionBean {
    public String permissionName;//权限名，例如永久禁言
    public int actionType = 0;//操作功能类型
    public boolean isSelect = true;//是否选中

    public UserPermissionBean(String permissionName, int actionType) {
        this.permissionName = permissionName;
        this.actionType = actionType;
    }

    public UserPermissionBean(String permissionName, int actionType, boolean isSelect) {
        this.permissionName = permissionName;
        this.actionType = actionType;
        this.isSelect = isSelect;
    }
}
