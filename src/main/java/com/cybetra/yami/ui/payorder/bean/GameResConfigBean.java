/*
 * Five String fields named game_resource_1 to game_resource_5.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class GameResConfigBean extends BaseBean {
    public String game_resource_1;
    public String game_resource_2;
    public String game_resource_3;
    public String game_resource_4;
    public String game_resource_5;
}
