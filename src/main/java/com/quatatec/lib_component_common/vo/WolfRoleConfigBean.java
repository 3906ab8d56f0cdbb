/*
 * One werewolf role on offer: its identity type and price, held in private fields and exposed
 * through getters only.
 */
package com.quatatec.lib_component_common.vo;

import java.io.Serializable;

/**
 * 狼人杀角色配置 (wolfRoleConfig 的返回)
 */
public class WolfRoleConfigBean implements Serializable {
    /** 身份价格 */
    private String price;
    /** 身份类型 */
    private int identity;

    public String getPrice() {
        return price;
    }

    public int getIdentity() {
        return identity;
    }

}
