/*
 * Mute status with its end time, where getBanEndTime turns a null end time into an empty string.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class RefreshBanBean extends BaseBean {

    public int banState;//禁言状态：0非禁言状态，1是禁言状态
    public String banEndTime;//禁言结束时间（空，banState=0的情况下为空，banEndTime < 当前时间，解禁）

    public String getBanEndTime() {
        return  banEndTime == null ? "":banEndTime;
    }
}
