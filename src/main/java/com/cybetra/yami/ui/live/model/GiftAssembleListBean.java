/*
 * One assemble option for a gift: a param number, a description, a count kept as a String, and an
 * int showHitFlag.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 简介:聊天室 礼物 -组合礼物
 */
public class GiftAssembleListBean extends BaseBean {

    public String assembleParamNo;
    public String assembleDesc;
    public String assembleNum;
    public int showHitFlag;
}
