/*
 * Egg-breaking feature switch, holding an int status and a red-point value.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class BreakEgg extends BaseBean {
    /**
     * 是否开启怪物破蛋
     */
    public int status;

    public int breakEggRedPoint;
}
