package com.quatatec.lib_component_wolf.widget;

import java.io.Serializable;

/**
 * 购买身份的返回 (purchaseIdentity)
 */
public class WolfBuyRoleRetBean implements Serializable {

}
