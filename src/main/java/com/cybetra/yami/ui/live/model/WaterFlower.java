/*
 * Water flower threshold state: a red point flag, a countdown, its configured total time, and
 * permission and change flags.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class WaterFlower extends BaseBean {
    public boolean  waterRedPoint;//申请过后红点显示
    public long changeTime;//倒计时
    public int  changeTimeConfig; //配置的总时间
    public int isPermission;//是否有发权限
    public int isChange;  //是否已开始变化
}
