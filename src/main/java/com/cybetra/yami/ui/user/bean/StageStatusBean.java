/*
 * Carries a stage status code and an expiry time, both kept as strings.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class StageStatusBean extends BaseBean {
    public String stageStatus;//0=未开始，1=进行中，2=结束
    public String expireTime;
}
